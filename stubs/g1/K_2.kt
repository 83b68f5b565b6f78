package g1

/** Compose UI's measure scope of a layout under its obfuscated name. */
typealias K_2 = androidx.compose.ui.layout.MeasureScope
