package layout

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Stands in for AndroidX core's window insets under their renamed name; [impl] is the served
 * WindowInsetsCompat, which answers the inset look-ups.
 */
class InsetsSnapshot(val impl: WindowInsetsCompat) {
    companion object {
        /** Insets that have been used up, so no child sees them. */
        @JvmField
        val CONSUMED = InsetsSnapshot(WindowInsetsCompat.CONSUMED)
    }
}

/** Stands in for AndroidX core's window insets listener under its renamed name. */
interface InsetsListener {
    /** Applies [windowInsets] to [view] and returns what is left for its children. */
    fun onApplyInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot
}
