@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/*
 * The prefetch strategy that a lazy list's or grid's state was made with, under the name that the
 * list builder (app.ui.ListBuilderLambda, kinds 3 and 4) reads it by. Hands on to the served library.
 */

/**
 * The strategy deciding what this list prefetches, including how many nested items; null when the
 * state was made without one.
 */
val LazyListState.prefetchConfig: Any? get() = legacyPrefetchStrategy

/**
 * The strategy deciding what this grid prefetches, including how many nested items; null when the
 * state was made without one.
 */
val LazyGridState.prefetchConfig: Any? get() = legacyPrefetchStrategy
