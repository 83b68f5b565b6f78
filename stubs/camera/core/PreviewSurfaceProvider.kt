package camera.core

import camera.SurfaceRequestHandle

/**
 * Stands in for CameraX's preview surface provider under its renamed name, as the preview view
 * serves it: it answers each request for a surface to draw the preview on.
 */
interface PreviewSurfaceProvider {
    /** Provides a surface for [request]. */
    fun onSurfaceRequested(request: SurfaceRequestHandle)
}
