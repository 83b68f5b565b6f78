/*
 * Reapplies mirror and scaling from the config to an existing VideoRenderer on each update, then
 * records it as the scope's renderer; any other argument fails the cast.
 */
package app.video.render

import io.getstream.log.Priority as LogPriority
import logging.LogRegistry
import app.video.config.VideoRendererConfig
import app.video.scope.RendererScope
import app.video.view.VideoRenderer

class VideoRendererUpdater(
  private val config: VideoRendererConfig,
  private val scope: RendererScope
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    p1 as VideoRenderer
    if (LogRegistry.loggableFilter.isLoggable(LogPriority.DEBUG, "VideoRenderer")) {
      LogRegistry.logger.log(LogPriority.DEBUG, "VideoRenderer", "Rendering video (update renderer)", null)
    }
    p1.setMirror(config.mirror)
    p1.setScalingType(config.scalingType.toScalingType())
    scope.renderer = p1
  }
}
