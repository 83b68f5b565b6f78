package Sg

/*
 * Kotlin standard types under the obfuscated names that bundled code uses: k a pair, p_2 a lazy
 * value, i_2 the lazy value's thread-safety mode.
 */

typealias k<A, B> = Pair<A, B>

typealias p_2<T> = Lazy<T>

typealias i_2 = LazyThreadSafetyMode
