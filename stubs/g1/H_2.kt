package g1

/** Compose UI's measurable layout child under its obfuscated name. */
typealias H_2 = androidx.compose.ui.layout.Measurable
