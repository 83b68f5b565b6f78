/*
 * Holds, as public mutable state, the pending surface request and its not-in-use listener, along
 * with a completer for the next frame and a flag for a detached texture.
 */
package preview

import camera.SurfaceRequestHandle
import camera.preview.CameraPreviewView
import camera.preview.PreviewTransform
import concurrent.Completer
import java.util.concurrent.atomic.AtomicReference
import listeners.CompleteListener

/**
 * A preview shown on a TextureView that can be waited on for its next drawn frame.
 */
open class TextureViewPreview() : PreviewImplementation {
    /** Settled when the next frame reaches the view; empty while nobody waits. */
    var nextFrameCompleter = AtomicReference<Completer?>()

    /** Whether the view's SurfaceTexture was detached from it and must be put back. */
    var surfaceTextureDetached = false

    /** The request waiting for the view's texture, and who is told when its surface is unused. */
    var surfaceRequest: SurfaceRequestHandle? = null
    var onSurfaceNotInUse: CompleteListener? = null

    /** The TextureView implementation of [previewView], drawing with [transform]. */
    constructor(previewView: CameraPreviewView, transform: PreviewTransform) : this()

    /** Keeps [request] until the view's texture can serve it, replacing an earlier one. */
    override fun onSurfaceRequested(request: SurfaceRequestHandle, onSurfaceNotInUse: CompleteListener) {
        // An earlier request is cancelled before it is replaced, so at most one is pending; on the
        // first call there is none to cancel.
        surfaceRequest?.cancel()
        surfaceRequest = request
        // Stored with the request, so here the two are replaced together.
        this.onSurfaceNotInUse = onSurfaceNotInUse
    }
}
