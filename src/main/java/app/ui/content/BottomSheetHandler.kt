/*
 * A one-method callback that a sheet's owner hands out to close that sheet.
 */
package app.ui.content

/** Closes the bottom sheet it was handed to. */
fun interface BottomSheetHandler {
    fun onDismiss()
}
