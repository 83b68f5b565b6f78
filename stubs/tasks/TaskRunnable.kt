package tasks

import filewatch.FileEventDispatcher
import java.io.File

/**
 * Stands in for a merged runnable under its renamed name. Kind 28 hands [argument], a file, to
 * [target], a file event dispatcher; no other kind is posted.
 */
class TaskRunnable(private val target: Any?, private val kind: Int, private val argument: Any?) : Runnable {
    override fun run() {
        if (kind == 28) {
            (target as FileEventDispatcher).dispatch(argument as File)
        }
    }
}
