package camera

import android.util.Size
import androidx.camera.core.SurfaceRequest
import camera.core.CameraHandle
import futures.ResultCompleter
import java.util.concurrent.Executor

/**
 * Stands in for CameraX's request for a preview surface under its renamed name: the [resolution]
 * asked for, the [completer] of the surface future and the [camera] asking; [cancel] marks the
 * request cancelled.
 */
class SurfaceRequestHandle(val resolution: Size, val completer: ResultCompleter, val camera: CameraHandle) {

    /** Whether the request was cancelled. */
    @Volatile
    var isCancelled: Boolean = false
        private set

    fun cancel() {
        isCancelled = true
    }

    private var transformationListener: TransformationListener? = null
    private var transformationExecutor: Executor? = null

    /** How the surface's content is rotated and cropped; each change is told to the listener. */
    var transformationInfo: SurfaceRequest.TransformationInfo? = null
        set(value) {
            field = value
            val listener = transformationListener
            val executor = transformationExecutor
            if (value != null && listener != null && executor != null) {
                executor.execute { listener.applyRotation(value) }
            }
        }

    /** Tells [listener] on [executor] of each transformation, starting with the current one. */
    fun setTransformationInfoListener(executor: Executor, listener: TransformationListener) {
        transformationListener = listener
        transformationExecutor = executor
        val info = transformationInfo
        if (info != null) {
            executor.execute { listener.applyRotation(info) }
        }
    }
}
