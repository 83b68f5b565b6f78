package fh

/*
 * Kotlin's function interfaces under the shrunk package name the decompiled lambdas use.
 */

/** Kotlin's one-argument function. */
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>

/** Kotlin's two-argument function. */
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>

/** Kotlin's no-argument function. */
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
