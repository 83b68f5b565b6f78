package sheets

import androidx.compose.runtime.RecomposeScope
import drag.AnchoredDragState

/*
 * Stand-ins for Material 3's sheet state pieces under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 24 and 25) reads.
 */

/** Where a sheet rests. */
enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

/** A sheet's state over its anchored drag; [expand] moves it to its expanded position. */
class SheetStateHolder(val anchoredState: AnchoredDragState) {
    suspend fun expand() {
        // This stub only hands Expanded to updateCurrentValue; Material 3's sheet state animates
        // the sheet to its expanded anchor instead.
        anchoredState.updateCurrentValue(SheetPosition.Expanded)
    }
}

/** The task that expands [sheetState], launched by a click on the sheet's drag handle. */
class ExpandSheetTask(
    private val sheetState: SheetStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.expand()
    }
}

/** An anchor's key. */
class AnchorKey(val name: String)

/** The anchors registered for a layout: their [anchorList], the [current] one and the scope to redraw. */
class AnchorRegistry(var current: AnchorKey?, var invalidationScope: RecomposeScope? = null) {
    val anchorList = ArrayList<Any?>()
}

/** Matches the anchor [key] in a list of anchors; [kind] is the merged lambda's case. */
class AnchorFilter(private val key: AnchorKey, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == key
}
