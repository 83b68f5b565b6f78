/* CameraX's mutable zoom state under the renamed name and member names its zoom control uses. */
package zoomstate

/** The current zoom ratio between [minZoomRatio] and [maxZoomRatio], with its linear zoom (0 to 1). */
class ZoomStateValues(private val max: Float, private val min: Float) {
    private var ratio = 1.0f
    private var linear = 0f

    fun zoomRatio(): Float = ratio

    fun maxZoomRatio(): Float = max

    fun minZoomRatio(): Float = min

    fun linearZoom(): Float = linear

    /** Back to ratio 1, with the linear zoom that ratio gives. */
    fun resetZoomRatio() {
        ratio = 1.0f
        linear = linearOf(ratio)
    }

    /** The linear zoom of [value]: its place between min and max on the reciprocal scale. */
    private fun linearOf(value: Float): Float {
        if (max == min) {
            return 0f
        }
        if (value == max) {
            return 1f
        }
        if (value == min) {
            return 0f
        }
        val inverse = 1.0f / value
        val inverseMax = 1.0f / max
        val inverseMin = 1.0f / min
        return (inverse - inverseMin) / (inverseMax - inverseMin)
    }
}
