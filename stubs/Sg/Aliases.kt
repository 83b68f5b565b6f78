package Sg

/*
 * Kotlin standard types under the obfuscated names that bundled code uses: k a pair (the lazy
 * names are in Lazies.kt).
 */

typealias k<A, B> = Pair<A, B>
