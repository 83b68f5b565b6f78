package Sg

/*
 * Kotlin standard types under the obfuscated names that bundled code uses: k a pair (the lazy
 * names are in Lazies.kt).
 */

typealias k<A, B> = Pair<A, B>

/** Kotlin's Pair under the name the decompiled dispatching lambda builds its pairs by. */
typealias StringPair<A, B> = Pair<A, B>
