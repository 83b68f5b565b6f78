@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/*
 * Material 3 bottom sheet pieces under the obfuscated names that bundled sheet code uses: t0_2
 * hides the sheet, y0_2 expands it, u0_2 runs a callback once a hide has left the sheet hidden,
 * and [b] reads the sheet's own value check (a private field of the library's state, so it is
 * read by reflection).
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
        SheetCheck(it.get(this) as (SheetValue) -> Boolean)
    }

/** Holds a sheet's check [d] of whether it may move to a value. */
class SheetCheck(@JvmField val d: (SheetValue) -> Boolean)
