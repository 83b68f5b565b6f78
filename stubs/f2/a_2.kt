package f2

/** AndroidX's Consumer under its obfuscated name. */
typealias a_2 = androidx.core.util.Consumer<Any?>
