/*
 * Attaches a newly made video renderer to its tile's scope by overwriting the scope's renderer,
 * replacing any earlier one.
 */
package app.call.ui

import app.video.scope.RendererScope
import app.video.view.VideoRenderer

/**
 * Gives a video tile's [scope] the [renderer] it now draws its track on, as the tile's factory
 * does once the renderer is made (the update step does the same on each recomposition).
 */
fun update(scope: RendererScope, renderer: VideoRenderer) {
    scope.renderer = renderer
}
