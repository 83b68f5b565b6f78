package d0

/*
 * Plain stand-ins for Compose's lazy layout item provider pieces under their obfuscated names:
 * g_2 the intervals (the lazy list scope), y_2 the layout state whose [y_2.d] holds the visible range in
 * [Range.f], c_2 the item scope, and h_2 the item provider built from them.
 */

/**
 * A lazy list's intervals (the list's content, which its items are added to): Compose's
 * LazyListScope, which the library's interval content implements.
 */
typealias g_2 = androidx.compose.foundation.lazy.LazyListScope

/** The item scope of a lazy layout. */
class c_2

/** A lazy layout's state: [d] its nearest-range holder. */
class y_2(@JvmField val d: Range)

/** The nearest visible range, in [f]. */
class Range(@JvmField val f: androidx.compose.runtime.MutableState<Any?>)

/** The item provider of [owner] over [state] with [scope], keyed by [key]. */
class h_2(@JvmField val owner: y_2, @JvmField val state: g_2, @JvmField val scope: c_2, @JvmField val key: Any?)
