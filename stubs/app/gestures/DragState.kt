package app.gestures

/** A pointer change a text field's drag hands on, under its renamed name: the served Compose PointerInputChange. */
typealias DragState = androidx.compose.ui.input.pointer.PointerInputChange
