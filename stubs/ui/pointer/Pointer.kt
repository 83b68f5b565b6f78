package ui.pointer

import android.view.MotionEvent

/** Compose's PointerInputChange. */
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange

/** A pointer interop filter: the view's [onTouchEvent] that the motion events go to. */
class PointerInteropFilter(val onTouchEvent: (MotionEvent) -> Boolean)
