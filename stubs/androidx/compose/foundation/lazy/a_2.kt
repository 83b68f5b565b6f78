package androidx.compose.foundation.lazy

/** Stands in for Compose foundation's LazyItemScope under its obfuscated name. */
typealias a_2 = LazyItemScope
