package kh

/** Kotlin's IntRange under the obfuscated name that bundled reflection code uses. */
typealias g_2 = IntRange
