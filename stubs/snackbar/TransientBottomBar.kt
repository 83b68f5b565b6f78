package snackbar

import android.view.View
import android.view.ViewGroup

/**
 * Stands in for Material's transient bottom bar under its renamed name (the library keeps its
 * inset fields and margin update private): the bar's [view], its own margins, and the window
 * insets added to them.
 */
class TransientBottomBar(val view: View) {
    private val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    private val originalBottomMargin = params?.bottomMargin ?: 0
    private val originalLeftMargin = params?.leftMargin ?: 0
    private val originalRightMargin = params?.rightMargin ?: 0

    var extraBottomMarginWindowInset = 0
    var extraLeftMarginWindowInset = 0
    var extraRightMarginWindowInset = 0

    /** Sets the bar's margins to its own plus the window insets, and lays it out again. */
    fun updateMargins() {
        val margins = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // This stub always adds the inset; Material's bar adds its anchor view's offset instead
        // when one is set.
        margins.bottomMargin = originalBottomMargin + extraBottomMarginWindowInset
        margins.leftMargin = originalLeftMargin + extraLeftMarginWindowInset
        margins.rightMargin = originalRightMargin + extraRightMarginWindowInset
        view.requestLayout()
    }
}
