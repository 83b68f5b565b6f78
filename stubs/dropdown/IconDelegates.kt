// Stands in for Material's end-icon delegates of a text field (package-private in the library): the clear-text icon and the drop-down icon.
package dropdown

import android.widget.AutoCompleteTextView

/** The clear-text end icon, shown or hidden with an animation. */
class ClearIconDelegate {
    var iconVisible = false
        private set

    /**
     * Sets the flag at once; Material's delegate animates the icon in or out.
     */
    fun animateIcon(show: Boolean) {
        iconVisible = show
    }
}

/** The drop-down end icon of [autoCompleteView]: checked while its popup shows. */
class DropdownIconDelegate(val autoCompleteView: AutoCompleteTextView) {
    var popupShowing = false

    var endIconChecked = false
        private set

    fun setEndIconChecked(checked: Boolean) {
        endIconChecked = checked
    }
}
