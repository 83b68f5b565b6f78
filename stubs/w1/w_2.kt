package w1

/**
 * Compose's FontWeight under its shrunk name.
 */
typealias w_2 = androidx.compose.ui.text.font.FontWeight
