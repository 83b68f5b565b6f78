package global

import android.os.Handler
import executors.BackgroundExecutor
import java.util.concurrent.Executor

/**
 * Stands in for the analytics SDK's shared resources under their renamed name, handed on to the
 * tree's BackgroundExecutor: its background executor and its handler of the main thread.
 */
object GlobalResources {

    /** The handler that runs on the main thread. */
    val mainHandler: Handler
        get() = BackgroundExecutor.mainHandler

    /** The shared background executor. */
    fun executor(): Executor = BackgroundExecutor.get()
}
