package ui.selection

/** A text selection's controller: [deselect] clears the selection (at a position, or all for null). */
fun interface SelectionController {
    fun deselect(position: Any?)
}
