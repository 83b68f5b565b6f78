package W0

/** Compose's `ImageVector` under its obfuscated name, as the icon slots and caches hold it. */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector

/** The vector's name, which icon calls pass on as its content description. */
val androidx.compose.ui.graphics.vector.ImageVector.a: String get() = name
