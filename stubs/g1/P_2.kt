package g1

/** Compose UI's placement scope of a layout under its obfuscated name. */
typealias P_2 = androidx.compose.ui.layout.Placeable.PlacementScope
