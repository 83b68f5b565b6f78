package tasks

/**
 * Plain stand-in for a bundled queue of tasks under its renamed name, whose body the tree lacks:
 * the three controls that app/call/ui2/CameraUtils hands on to (cancel its tasks, pause it, stop
 * it).
 */
interface TaskQueue {
    fun cancel()

    fun pause()

    fun stop()
}
