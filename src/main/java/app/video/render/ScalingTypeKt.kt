/*
 * Maps the renderer's own scaling choice onto WebRTC's scaling type; the when is exhaustive, so a
 * new constant needs its own branch.
 */
package app.video.render

import org.webrtc.RendererCommon

fun ScalingType.toScalingType(): RendererCommon.ScalingType {
  return when (this) {
            ScalingType.FILL -> RendererCommon.ScalingType.SCALE_ASPECT_FILL
            ScalingType.FIT -> RendererCommon.ScalingType.SCALE_ASPECT_FIT
            ScalingType.SCALE_BALANCED -> RendererCommon.ScalingType.SCALE_ASPECT_BALANCED
        }
}
