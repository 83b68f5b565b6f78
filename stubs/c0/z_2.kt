package c0

/**
 * Compose foundation's RowScope under its obfuscated name: the scope that row content (and the
 * lambdas the compiler made of it) runs in.
 */
typealias z_2 = androidx.compose.foundation.layout.RowScope
