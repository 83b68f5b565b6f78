package app.core.lambdas

import androidx.compose.runtime.State
import keymaps.RangeIndexMap

/*
 * Stand-ins for Compose's lazy-list internals under the names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kind 0) builds its item provider from.
 */

/** The list's interval content: the items the list was given, by index. */
open class ItemContent(val items: List<Any?> = emptyList())

/** The scroll position of a lazy list; [rangeState] holds the index range that is near the viewport. */
class ScrollPosition(val rangeState: State<Any?>)

/** A lazy list's state, as far as the item provider reads it: where it is scrolled to. */
class ListScrollState(val position: ScrollPosition)

/** The item provider of a lazy list: its state, content and the key-to-index map of the near range. */
class ItemProvider(val state: ListScrollState, val content: ItemContent, val keyIndexMap: RangeIndexMap)
