package J0

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their obfuscated holder: `g0` is the centre, [X] the top start and [o0] the start. */
object b_2 {
    @JvmField
    val g0: Alignment = Alignment.Center

    /** Alignment.TopStart. */
    @JvmField
    val X: Alignment = Alignment.TopStart

    /** Alignment.Start (horizontal). */
    @JvmField
    val o0: Alignment.Horizontal = Alignment.Start

    /** Alignment.Top (vertical), the one before CenterVertically. */
    @JvmField
    val l0: Alignment.Vertical = Alignment.Top

    /** Alignment.CenterVertically. */
    @JvmField
    val m0: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.BottomCenter. */
    @JvmField
    val j0: Alignment = Alignment.BottomCenter

    /** Alignment.BottomStart. */
    @JvmField
    val i0: Alignment = Alignment.BottomStart
}
