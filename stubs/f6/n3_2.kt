package f6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/** Stands in for Compose UI's clip modifier (ClipKt) under the obfuscated name the poll switch row calls. */
object n3_2 {
    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] clipped to its own bounds (clipToBounds), so a zoomed content stays inside them. */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.clipToBounds()
}
