package W0

/** Compose's `ImageVector` under its obfuscated name, as the icon slots and caches hold it. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
