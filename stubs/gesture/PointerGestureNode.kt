package gesture

/**
 * Stands in for Compose foundation's stylus handwriting node under its renamed name, as
 * [pointerGestureHandler] reads it: [isBusy] is whether its text field has focus (an unfocused
 * field only takes a stylus stroke that starts inside it), and [canRelease] asks [onSlopExceeded]
 * whether handwriting starts once the stroke passes the slop, so the stroke is consumed.
 */
class PointerGestureNode(private val onSlopExceeded: () -> Boolean) {
    var isBusy: Boolean = false

    fun canRelease(): Boolean = onSlopExceeded()
}
