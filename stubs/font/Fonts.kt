package font

/*
 * Compose's font weight and style under the shrunk names that the decompiled typography reads
 * them by; they hand on to androidx.compose.ui.text.font.
 */

/** The font weights that the typography uses. */
object FontWeight {
    @JvmField
    val NORMAL = androidx.compose.ui.text.font.FontWeight.Normal

    @JvmField
    val SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.SemiBold

    @JvmField
    val BOLD = androidx.compose.ui.text.font.FontWeight.Bold

    @JvmField
    val EXTRA_BOLD = androidx.compose.ui.text.font.FontWeight.ExtraBold
}

/** The font style of [value] (0 normal, 1 italic). */
fun FontStyle(value: Int): androidx.compose.ui.text.font.FontStyle = androidx.compose.ui.text.font.FontStyle(value)
