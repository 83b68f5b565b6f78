package app.core.lambdas

import androidx.compose.foundation.lazy.grid.LazyGridState

/*
 * Stands in, under the renamed name that the list builder (app.ui.ListBuilderLambda, kind 4) casts
 * to, for the second lazy state whose nested prefetch it drives beside the list's: the served
 * library's grid state (this package also holds the grid's cells and remembered state).
 */
typealias CallState = LazyGridState
