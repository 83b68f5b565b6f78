// Stands in for Material's side-sheet state settling tracker (package-private in the library): it keeps a settle step posted until the sheet reaches its target state.
package sheet

import com.google.android.material.sidesheet.SideSheetBehavior

/** Settles [behavior]'s sheet to [targetState], one posted step at a time. */
class SettlingTracker(val behavior: SideSheetBehavior<*>, private val post: (Runnable) -> Unit) {
    var targetState = 0

    var settlingPosted = false

    /** The step the tracker posts; the merged runnable runs it. */
    var step: Runnable? = null

    /** Posts a settle step towards [state] unless one is posted already. */
    fun settleTo(state: Int) {
        targetState = state
        val next = step
        if (!settlingPosted && next != null) {
            settlingPosted = true
            post(next)
        }
    }
}
