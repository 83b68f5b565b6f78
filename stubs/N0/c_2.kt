package N0

/** Compose UI's CacheDrawScope under its obfuscated name. */
typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
