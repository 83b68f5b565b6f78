package S0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Compose UI's Fill draw style under its obfuscated holder. */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}
