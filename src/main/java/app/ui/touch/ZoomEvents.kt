package app.ui.touch

/*
 * The events of the one-finger zoom (double tap, then drag), which the pointer side sends through
 * a channel to the loop that applies them to the element's state (callState, observeLoop).
 */

/** An event of the one-finger zoom: a zoom step ([MessageTask]) or the end of the gesture ([CallScreenHost]). */
sealed interface Modifier2

/**
 * One step of a running zoom drag: the element is scaled by [zoomDelta] around [centroid] (an
 * offset packed as two floats in a long).
 */
class MessageTask(val zoomDelta: Float, val centroid: Long) : Modifier2

/**
 * The double tap ended at [position] (a packed offset); [wasDragged] tells a zoom drag from a
 * plain double tap, which the caller answers with its own zoom at that position.
 */
class CallScreenHost(val wasDragged: Boolean, val position: Long) : Modifier2
