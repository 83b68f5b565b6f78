package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * One step of a pinch, pan or rotate gesture, as the transform gesture detector reports it.
 */
sealed class TransformEvent

/** The gesture passed the touch slop and has started. */
object TransformStarted : TransformEvent()

/** The pointers moved: zoom factor, pan, rotation in degrees, around [centroid]. */
data class TransformDelta(
    val zoomChange: Float,
    val panChange: Offset,
    val rotationChange: Float,
    val centroid: Offset,
) : TransformEvent()

/** The gesture ended, leaving at [velocity]. */
data class TransformStopped(val velocity: Velocity) : TransformEvent()
