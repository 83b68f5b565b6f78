package camera.processing

import androidx.camera.core.SurfaceOutput
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stands in for CameraX's default surface processor under its renamed name (the library keeps it
 * to its own package): it runs its work on [executor] and keeps the output surfaces it is given
 * until it is released.
 */
class SurfaceProcessor(private val executor: Executor) {
    val released = AtomicBoolean(false)

    /** The output surfaces being drawn to. */
    val outputs = ArrayList<SurfaceOutput>()

    /** Runs [task] on the processor's executor, or [onFailure] when the executor refuses it. */
    fun executeSafely(task: Runnable, onFailure: Runnable) {
        try {
            executor.execute {
                if (released.get()) {
                    onFailure.run()
                } else {
                    task.run()
                }
            }
        } catch (e: RejectedExecutionException) {
            onFailure.run()
        }
    }

    /** Takes [output] to draw to; a released processor closes it at once. */
    fun onOutputSurface(output: SurfaceOutput) {
        if (released.get()) {
            output.close()
            return
        }
        // Added here at once on the caller's thread, whereas CameraX's default processor registers
        // the output on its GL executor and closes it if that fails.
        outputs.add(output)
    }
}
