package app.sheet

import com.google.android.material.sidesheet.SideSheetBehavior

/*
 * Glue for decompiled library code: the side sheet's edge delegates read the behavior's
 * package-private sizes under their shrunk names, which code outside the library package can only
 * reach through reflection.
 */

private fun SideSheetBehavior<*>.size(getter: String): Int =
    SideSheetBehavior::class.java.getDeclaredMethod(getter).let {
        it.isAccessible = true
        it.invoke(this) as Int
    }

/** The width of the sheet's view. */
val SideSheetBehavior<*>.l: Int get() = size("getChildWidth")

/** The width of the sheet's parent. */
val SideSheetBehavior<*>.m: Int get() = size("getParentWidth")

/** Where the parent's inner edge lies, the side the sheet slides in from. */
val SideSheetBehavior<*>.n: Int get() = size("getParentInnerEdge")

/** The margin between the sheet and the parent's inner edge. */
val SideSheetBehavior<*>.o: Int get() = size("getInnerMargin")
