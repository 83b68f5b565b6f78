package J0

/** Compose's Alignment under the obfuscated name that the popup call wrapper uses. */
typealias g_2 = androidx.compose.ui.Alignment
