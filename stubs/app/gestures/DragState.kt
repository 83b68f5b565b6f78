package app.gestures

/** Stands in for the bundled Compose pointer change a text field's drag hands on: its [position] and [consume]. */
interface DragState {
    val position: Long
    fun consume()
}
