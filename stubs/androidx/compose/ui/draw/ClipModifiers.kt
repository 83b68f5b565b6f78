package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Stands in for Compose UI's clip modifier under the renamed name the poll's discard dialog calls. */
object ClipModifiers {
    /** [modifier] clipped to [shape]. */
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
