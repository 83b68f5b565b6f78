// Stands in for the shrunk member names of Material's carousel and side-sheet that the merged runnable calls; each hands on to the library's own (private) member.
package app.sync.adapter

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior

/** The carousel's keyline refresh (refreshKeylineState), which re-reads the keylines and lays out again. */
fun CarouselLayoutManager.n0() {
    CarouselLayoutManager::class.java.getDeclaredMethod("refreshKeylineState").apply { isAccessible = true }.invoke(this)
}

/** The side sheet's drag helper, null before the sheet is laid out. */
val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewDragHelper").apply { isAccessible = true }.get(this) as ViewDragHelper?

/** The side sheet's state. */
val SideSheetBehavior<*>.h: Int
    get() = state

/** Sets the side sheet's state without settling (setStateInternal). */
fun SideSheetBehavior<*>.r(state: Int) {
    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, state)
}
