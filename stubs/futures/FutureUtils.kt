/*
 * Stands in for CameraX's future helpers (Futures) under their renamed name: propagating a
 * future's outcome to a completer, for a future of the renamed listener shape (TaskExecutor).
 */
package futures

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import chat.ui.TaskExecutor
import concurrent.Completer
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object FutureUtils {
    /**
     * Settles [completer] with [future]'s value, failure or cancellation once it is done, on
     * [executor]. With [propagateCancellation], cancelling the completer's future cancels [future].
     */
    @JvmStatic
    fun propagate(propagateCancellation: Boolean, future: TaskExecutor?, completer: Completer?, executor: Executor) {
        val source = future!!
        val target = completer!!
        source.addListener({
            try {
                target.set(source.get())
            } catch (e: ExecutionException) {
                target.setException(e.cause ?: e)
            } catch (e: CancellationException) {
                target.setCancelled()
            }
        }, executor)
        if (propagateCancellation) {
            target.addCancellationListener({ source.cancel(true) }, CameraXExecutors.directExecutor())
        }
    }
}
