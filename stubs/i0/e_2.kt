package i0

/**
 * Stands in for Compose foundation's rounded-corner shape class under its obfuscated name; the
 * factories beside it ([f_2]) build this type.
 */
typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
