@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Material 3 bottom sheet pieces under the obfuscated names that bundled sheet code uses: t0_2
 * hides the sheet, y0_2 expands it, u0_2 runs a callback once a hide has left the sheet hidden,
 * and [b] reads the sheet's own value check (a private field of the library's state, so it is
 * read by reflection) together with its current value and anchors.
 */

/** The coroutine body that hides [sheetState]. */
class t0_2(private val sheetState: SheetState, completion: Any?) : xi.SuspendBlock {
    override suspend fun run() = sheetState.hide()
}

/** The coroutine body that expands [sheetState]. */
class y0_2(private val sheetState: SheetState, completion: Any?) : xi.SuspendBlock {
    override suspend fun run() = sheetState.expand()
}

/** Runs [onHidden] when the hide job ends with [sheetState] no longer visible. */
class u0_2(private val sheetState: SheetState, private val onHidden: () -> Any?, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) {
            onHidden()
        }
    }
}

/** The sheet's value check, in [SheetCheck.d]. */
val SheetState.b: SheetCheck
    get() = SheetState::class.java.getDeclaredField("confirmValueChange").let {
        it.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        SheetCheck(it.get(this) as (SheetValue) -> Boolean, this)
    }

/**
 * Holds a sheet's check [d] of whether it may move to a value, its current value [g] and the
 * positions it has anchors for ([f]).
 */
class SheetCheck(@JvmField val d: (SheetValue) -> Boolean, private val sheet: SheetState) {
    /** The sheet's current value, as a state. */
    val g: MutableState<SheetValue>
        get() = mutableStateOf(sheet.currentValue)

    /** The positions the sheet can rest at: hidden, and expanded or partially expanded where it has them. */
    fun f(): SheetAnchors = SheetAnchors(
        buildMap {
            // Each position present maps to true, where Material 3's anchors map each value to its
            // pixel offset. Likewise g gives a new state on every read, so writing it never moves
            // the sheet.
            put(SheetValue.Hidden, true)
            if (sheet.hasExpandedState) put(SheetValue.Expanded, true)
            if (sheet.hasPartiallyExpandedState) put(SheetValue.PartiallyExpanded, true)
        }
    )
}

/** A sheet's anchored positions, as the keys of [a]. */
class SheetAnchors(@JvmField val a: Map<SheetValue, Boolean>)
