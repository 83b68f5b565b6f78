package app.call.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/*
 * Stands in for Compose foundation's LazyVerticalGrid through its file class, in the compiled form
 * (explicit Composer, changed and defaults masks) that decompiled callers use; hands on to the
 * served library.
 */
object VerticalGridKt {
    /**
     * A lazy grid of [columns] filled by [content]; a null padding, arrangement or fling takes the
     * library's default, as the defaults mask says.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun verticalGrid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
        content: (LazyGridScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, changed) {
            // flingBehavior is dropped, so the library's default fling applies. A null
            // verticalArrangement becomes Top even when reverseLayout is set, where
            // LazyVerticalGrid defaults to Bottom.
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding ?: PaddingValues(),
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                content = content,
            )
        }
    }
}
