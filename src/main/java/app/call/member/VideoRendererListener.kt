/*
 * Passes the renderer events of one participant's video track on to the tile that shows it. The
 * WebRTC renderer calls both event methods, but only the first-frame event leads anywhere: it
 * hands the renderer to the stored callback.
 */
package app.call.member

import app.video.view.VideoRenderer
import org.webrtc.RendererCommon
import stream.video.sfu.models.TrackType

/**
 * The renderer events of the [trackType] track of participant [sessionId] in [callState], drawn on
 * [renderer] for sink [rendererSinkId]: once the first frame is drawn the tile hears of it through
 * [onRendered], which takes the renderer.
 */
class VideoRendererListener(
    private val renderer: VideoRenderer,
    private val callState: CallState,
    private val trackType: TrackType,
    private val sessionId: String,
    private val rendererSinkId: String,
    private val onRendered: Function1<*, *>,
) : RendererCommon.RendererEvents {

    /**
     * The callback is stored untyped, so this unchecked cast does not check anything itself; the
     * callback simply gets the renderer as its one argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFirstFrameRendered() {
        (onRendered as (VideoRenderer) -> Any?)(renderer)
    }

    /** The track's size is not sent anywhere: the call's media connection takes every size. */
    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {}
}
