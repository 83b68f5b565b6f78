package X

/** Compose foundation's Indication under its obfuscated name. */
typealias Z_2 = androidx.compose.foundation.Indication
