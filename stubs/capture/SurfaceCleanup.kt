package capture

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * Stands in for CameraX's cleanup of a provided surface under its renamed name: once the camera
 * is done with [surface] (whatever the result), it releases the surface and the [texture] behind
 * it. [kind] tells the merged cleanups apart; the one caller passes 1, this cleanup.
 */
class SurfaceCleanup(
    private val surface: Surface,
    private val kind: Int,
    private val texture: SurfaceTexture,
) : Consumer<SurfaceRequest.Result> {
    override fun accept(result: SurfaceRequest.Result) {
        surface.release()
        texture.release()
    }
}
