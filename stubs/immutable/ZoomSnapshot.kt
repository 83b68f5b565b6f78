/* CameraX's immutable zoom state under the renamed name. */
package immutable

import androidx.camera.core.ZoomState

/** One published zoom state: ratio, its bounds and the linear zoom. */
data class ZoomSnapshot(
    private val ratio: Float,
    private val maxRatio: Float,
    private val minRatio: Float,
    private val linear: Float
) : ZoomState {
    override fun getZoomRatio(): Float = ratio

    override fun getMaxZoomRatio(): Float = maxRatio

    override fun getMinZoomRatio(): Float = minRatio

    override fun getLinearZoom(): Float = linear
}
