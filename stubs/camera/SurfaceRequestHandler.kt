package camera

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest

/**
 * Stands in for CameraX's preview surface provider under its renamed name: [drawTexture] answers
 * a request for a surface. CameraX's own call is handed on to it, so an implementation serves as
 * a real [Preview.SurfaceProvider].
 */
interface SurfaceRequestHandler : Preview.SurfaceProvider {
    /** Provides a surface for [request], or declines it. */
    fun drawTexture(request: SurfaceRequest)

    override fun onSurfaceRequested(request: SurfaceRequest) = drawTexture(request)
}
