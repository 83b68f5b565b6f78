/*
 * A plain mutable holder; the tile's disposable clears it when the tile leaves composition.
 */
package app.video.scope

import app.video.view.VideoRenderer

/** Holds the renderer a participant's video tile currently draws its track on, if any. */
class RendererScope {
    var renderer: VideoRenderer? = null
}
