/*
 * The cleanup that a tile's disposable effect returns. It holds the call state, the tile's scope
 * and its renderer state, and undoes all three in one dispose call.
 */
package app.video.render

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.call.member.CallState
import app.video.scope.RendererScope
import app.video.view.VideoRenderer
import stream.video.sfu.models.TrackType

/**
 * Undoes a video tile's renderer set-up when the tile leaves the composition: the call stops
 * receiving [trackType] of participant [sessionId] for renderer [rendererSinkId], and the tile
 * forgets its renderer.
 */
class VideoRendererDisposable(
    private val callState: CallState,
    private val scope: RendererScope,
    private val sessionId: String,
    private val rendererSinkId: String,
    private val trackType: TrackType,
    private val rendererState: MutableState<VideoRenderer?>
) : DisposableEffectResult {
    override fun dispose() {
        // The track is disabled first, while the renderer is still referenced, and only then are
        // both references cleared.
        callState.setTrackEnabled(sessionId, rendererSinkId, trackType, false)
        scope.renderer = null
        // Clearing the state makes every composable that reads it see no renderer.
        rendererState.value = null
    }
}
