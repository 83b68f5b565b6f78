package runners

/**
 * Stands in for the analytics SDK's error runnable under its renamed name: it throws [error] on
 * the thread that runs it. [kind] is the caller's variant tag.
 */
class ThrowingTask(private val kind: Int, private val error: Throwable) : Runnable {

    override fun run() {
        throw error
    }
}
