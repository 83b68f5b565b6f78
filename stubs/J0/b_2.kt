package J0

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their obfuscated holder: `g0` is the centre. */
object b_2 {
    @JvmField
    val g0: Alignment = Alignment.Center
}
