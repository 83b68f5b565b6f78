/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package app.chat

/** Told which message the user picked in a list: its [id] and the [parentId] of its thread, if any. */
fun interface MessageSelectionHandler {
    fun onMessageSelected(id: String, parentId: String?)
}
