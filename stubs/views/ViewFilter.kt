package views

import android.view.ViewParent

/**
 * Stands in for androidx.core's view ancestors step under its renamed name: gives a view parent's
 * own parent, so a sequence walks up the view tree.
 */
object ViewFilter {
    /** The parent of a view parent, or null at the root. */
    val defaultFilter: (ViewParent) -> ViewParent? = ViewParent::getParent
}
