package w1

/**
 * Compose's GenericFontFamily under its shrunk name.
 */
typealias y_2 = androidx.compose.ui.text.font.GenericFontFamily
