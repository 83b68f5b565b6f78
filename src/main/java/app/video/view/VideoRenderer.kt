/*
 * A texture view that draws one video track. Mirroring is done with the view's horizontal scale,
 * and the scaling mode is stored for layout; frames come through the EGL renderer.
 */
package app.video.view

import android.content.Context
import android.view.TextureView
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon

/** The view one participant's video track of a call is drawn on. */
class VideoRenderer(context: Context) : TextureView(context) {

    /** How the track's frames fill the view; the tile's config sets it. */
    var scalingType: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL
        /**
         * The setter is private, so only setScalingType changes the mode, and it also requests a
         * layout.
         */
        private set

    /** Told of the first frame drawn and of each change of the frames' size; set when the renderer is initialised. */
    var listener: RendererCommon.RendererEvents? = null

    /** Draws the track's frames with the call's shared EGL context once it is initialised. */
    val eglRenderer = EglRenderer("VideoRenderer")

    /** Draws the picture flipped left to right when [mirror] (the local front camera). */
    fun setMirror(mirror: Boolean) {
        // A scale of -1 flips the view around its pivot, which is the centre by default, so the
        // picture stays in place.
        scaleX = if (mirror) -1f else 1f
    }

    /** Makes the frames fill the view as [type] says. */
    fun setScalingType(type: RendererCommon.ScalingType) {
        scalingType = type
        // A new layout pass lets the view measure itself again under the new mode.
        requestLayout()
    }
}
