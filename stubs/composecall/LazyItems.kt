package composecall

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Compose's lazy list and grid item builders in the form that the decompiled builders call them:
 * the item content comes as the runtime's composable lambda of (item scope, index, Composer, Int),
 * and the key as an untyped function of the index. Each hands on to the library's own items.
 */

/**
 * [count] items of this list, keyed by [key] (with none, by position) and typed by [contentType],
 * each drawn by [itemContent] with its index.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key as ((Int) -> Any)?, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** [count] cells of this grid, keyed by [key], each drawn by [itemContent] with its index. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: ((Int) -> Any?)?, itemContent: ComposableLambda) =
    items(count, key as ((Int) -> Any)?) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** One item of this list, drawn by [itemContent] (a composable lambda of the item scope). */
fun LazyListScope.item(itemContent: ComposableLambda) =
    item { itemContent.invoke(this, currentComposer, 0) }
