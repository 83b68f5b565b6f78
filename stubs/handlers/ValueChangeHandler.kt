package handlers

import app.ui2.ChangeEvent

/** Stands in for a change handler under its renamed name: takes each change it is given. */
fun interface ValueChangeHandler {
    fun onValueChange(change: ChangeEvent)
}
