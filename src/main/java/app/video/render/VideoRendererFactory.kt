/*
 * Builds the WebRTC video view for one participant track. invoke takes a Context, creates a
 * VideoRenderer and attaches a listener for this session, track and sink. It starts the EGL
 * renderer on the call's shared EGL context, applies mirror and scaling from the config, and
 * passes the renderer to update with the scope. Finally it publishes the renderer in rendererState
 * and returns it.
 */
package app.video.render

import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.member.CallState
import app.call.member.VideoRendererListener
import app.call.ui.update
import io.getstream.log.Priority as LogPriority
import logging.LogRegistry
import app.video.config.VideoRendererConfig
import app.video.scope.RendererScope
import app.video.view.VideoRenderer
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.ThreadUtils
import stream.video.sfu.models.TrackType

class VideoRendererFactory(
  private val viewModel: CallState,
  private val sessionId: String,
  private val trackType: TrackType,
  private val onRendered: (String?) -> Unit,
  private val rendererSinkId: String,
  private val config: VideoRendererConfig,
  private val scope: RendererScope,
  private val rendererState: MutableState<VideoRenderer?>
) : Function1<Any, Any?> {
  override fun invoke(p1: Any): Any? {
    val renderer: VideoRenderer = VideoRenderer(p1 as Context)
    // There are two independent log gates: a global one for the VideoRenderer tag, and the call's
    // own log context.
    if (LogRegistry.loggableFilter.isLoggable(LogPriority.DEBUG, "VideoRenderer")) {
      LogRegistry.logger.log(LogPriority.DEBUG, "VideoRenderer", "Rendering video (init renderer)", null)
    }
    val callLogger = viewModel.logContext()
    if (callLogger.validator.isLoggable(LogPriority.DEBUG, callLogger.tag)) {
      callLogger.logger.log(LogPriority.DEBUG, callLogger.tag, "[initRenderer] #sfu; #track; sessionId: ${sessionId}", null)
    }
    val eglBaseContext: EglBase.Context = viewModel.sfu.eglBase().eglBaseContext
    val listener: VideoRendererListener = VideoRendererListener(renderer, viewModel, trackType, sessionId, rendererSinkId, onRendered)
    // This throws unless it runs on the main thread, so the listener and EGL setup only happen
    // there.
    ThreadUtils.checkIsOnMainThread()
    renderer.listener = listener
    renderer.eglRenderer.init(eglBaseContext, EglBase.CONFIG_PLAIN, GlRectDrawer())
    renderer.setMirror(config.mirror)
    renderer.setScalingType(config.scalingType.toScalingType())
    update(scope, renderer)
    // The state is written last, so readers of rendererState only ever see a renderer that is
    // already set up.
    rendererState.value = renderer
    return renderer
  }
}
