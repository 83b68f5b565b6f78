package app.core.lambdas

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import composecall.callComposable

/*
 * Stands in for Compose foundation's rememberLazyGridState in the compiled form (explicit
 * Composer) that decompiled callers use; hands on to the served library.
 */
object GridStates {
    /** The grid state remembered in [composer]'s current group, so scrolling survives recomposition. */
    @JvmStatic
    fun remember(composer: Composer): LazyGridState = callComposable(composer, 0) { rememberLazyGridState() }
}
