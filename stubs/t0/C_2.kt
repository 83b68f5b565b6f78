package t0

/** Material 3's CheckboxColors under its obfuscated name. */
typealias C_2 = androidx.compose.material3.CheckboxColors
