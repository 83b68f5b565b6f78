// Stands in for Material 3 modal bottom sheet pieces (its properties, its internal dialog window, its back-handling coroutines) under their obfuscated names.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/*
 * Material 3 modal bottom sheet pieces under their obfuscated names: the sheet's properties, its
 * dialog window (internal to Material 3, a plain stand-in here) and the coroutine bodies of its
 * back handling.
 */

/** The modal bottom sheet's properties. */
typealias E0_2 = ModalBottomSheetProperties

/**
 * A plain stand-in for the window that hosts a modal bottom sheet: [d] hands it the dismiss
 * callback, the properties and the layout direction of the latest composition.
 */
class m0_2 {
    var onDismissRequest: () -> Unit = {}
        private set

    var properties: E0_2 = E0_2()
        private set

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set

    /**
     * Only records the values: unlike Material 3's sheet window, nothing is shown and
     * onDismissRequest is never called from here.
     */
    fun d(onDismissRequest: () -> Unit, properties: E0_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }
}

/** Takes the back gesture's progress [progress] back to none. */
@Suppress("UNUSED_PARAMETER")
fun n0_2(progress: W.c_2, completion: Any?): suspend CoroutineScope.() -> Unit = {
    progress.animatable.animateTo(0f)
}

/** Takes [sheetState] down to its partially expanded position. */
@Suppress("UNUSED_PARAMETER")
fun o0_2(sheetState: SheetState, completion: Any?): suspend CoroutineScope.() -> Unit = {
    sheetState.partialExpand()
}

/** Hides [sheetState]. */
@Suppress("UNUSED_PARAMETER")
fun p0(sheetState: SheetState, completion: Any?): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
}
