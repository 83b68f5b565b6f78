/* Plain stand-in for CameraX's package-private preview implementation (SurfaceView or TextureView backed). */
package preview

import camera.SurfaceRequestHandle
import listeners.CompleteListener

/** The view-backed implementation that shows a camera preview. */
interface PreviewImplementation {
    /**
     * Draws the preview for [request]; [onSurfaceNotInUse] is told once the surface it provided
     * is no longer used.
     */
    fun onSurfaceRequested(request: SurfaceRequestHandle, onSurfaceNotInUse: CompleteListener)
}
