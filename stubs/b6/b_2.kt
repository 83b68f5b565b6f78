/*
 * Stands in for Play services' direct executor under its obfuscated name: the executor that the
 * fused client's remove call continues on.
 */
package b6

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread. */
class b_2 private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val X = b_2()
    }
}
