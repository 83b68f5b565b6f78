package common

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** CameraX's shared executors under their renamed name, handed on to camera-core's. */
object SharedExecutors {
    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun executor(): Executor = CameraXExecutors.directExecutor()
}
