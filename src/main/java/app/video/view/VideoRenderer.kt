package app.video.view

import android.content.Context
import android.view.TextureView
import org.webrtc.RendererCommon

/** The view one participant's video track of a call is drawn on. */
class VideoRenderer(context: Context) : TextureView(context) {

    /** How the track's frames fill the view; the tile's config sets it. */
    var scalingType: RendererCommon.ScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL
        private set

    /** Draws the picture flipped left to right when [mirror] (the local front camera). */
    fun setMirror(mirror: Boolean) {
        scaleX = if (mirror) -1f else 1f
    }

    /** Makes the frames fill the view as [type] says. */
    fun setScalingType(type: RendererCommon.ScalingType) {
        scalingType = type
        requestLayout()
    }
}
