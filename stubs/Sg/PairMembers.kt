package Sg

/** A pair's first value, under its obfuscated member name. */
val <A> Pair<A, *>.X: A get() = first

/** A pair's second value, under its obfuscated member name. */
val <B> Pair<*, B>.Y: B get() = second
