package g1

/** Compose UI's LayoutCoordinates under its obfuscated name. */
typealias a0 = androidx.compose.ui.layout.LayoutCoordinates
