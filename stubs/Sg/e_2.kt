package Sg

/** Kotlin's Function under its obfuscated name: the block a composable lambda wraps. */
typealias e_2 = Function<*>
