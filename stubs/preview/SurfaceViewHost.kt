package preview

import android.util.Size
import android.view.SurfaceView
import app.core.DispatchTask
import camera.SurfaceRequestHandle
import camera.preview.CameraPreviewView
import camera.preview.PreviewTransform
import listeners.CompleteListener

/**
 * Stands in for CameraX's SurfaceView preview under its renamed name: the [surfaceView] and the
 * [surfaceCallback] that pairs surface requests with the view's surface.
 */
class SurfaceViewHost(val surfaceView: SurfaceView) : PreviewImplementation {

    /** The SurfaceView implementation of [previewView], drawing with [transform]. */
    constructor(previewView: CameraPreviewView, transform: PreviewTransform) : this(SurfaceView(previewView.context))

    /** Pairs [request] with the view's surface on the view's thread (DispatchTask's kind 8). */
    override fun onSurfaceRequested(request: SurfaceRequestHandle, onSurfaceNotInUse: CompleteListener) {
        surfaceView.post(DispatchTask(this, request, onSurfaceNotInUse, 8))
    }

    val surfaceCallback: SurfaceCallback = SurfaceCallback(this)

    /** Pairs the current surface request with the view's surface. */
    class SurfaceCallback(val host: SurfaceViewHost) {
        /** Set when a cancel came before the next request. */
        var pendingCancel: Boolean = false
        var request: SurfaceRequestHandle? = null
        var completeListener: CompleteListener? = null
        var requestedSize: Size? = null
        /** Whether a surface of [requestedSize] exists. */
        var hasSurface: Boolean = false

        /** Cancels the request before this one, if it is still open. */
        fun cancelPrevious() {
            request?.cancel()
            request = null
        }

        /**
         * Completes the request with the view's surface when one of the requested size exists;
         * false when there is none yet.
         */
        fun tryToComplete(): Boolean {
            val current = request ?: return false
            if (!hasSurface) return false
            current.completer.complete(host.surfaceView.holder.surface)
            completeListener?.onComplete()
            request = null
            return true
        }
    }
}
