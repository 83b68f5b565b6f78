package Sg

/** Kotlin's Lazy under the obfuscated name the decompiled code casts to. */
typealias h_2 = kotlin.Lazy<Any?>

/** Kotlin's LazyThreadSafetyMode under its obfuscated name. */
typealias i_2 = kotlin.LazyThreadSafetyMode

/**
 * Stands in for a bundled lazy value under its obfuscated name: a Kotlin [Lazy] that decompiled
 * Java holders keep as a field.
 */
interface p_2<out T> : kotlin.Lazy<T>

/** Kotlin's [lazy] value as a [p_2], so that the holders which cast to it get one. */
class LazyValue<out T>(lazy: kotlin.Lazy<T>) : p_2<T>, kotlin.Lazy<T> by lazy

/** Kotlin's Lazy of any value, under the name the decompiled dispatching lambda types it by. */
typealias Lazy = kotlin.Lazy<Any?>
