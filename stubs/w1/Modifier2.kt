package w1

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights under the holder that the decompiled slots read them from. */
object Modifier2 {
    /** The weight of an emphasised label (a button's text). */
    @JvmField
    val emphasis: FontWeight = FontWeight.SemiBold
}
