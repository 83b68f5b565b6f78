/*
 * Turns a lambda that takes a context into a Runnable; run passes the stored app context, and kind
 * is not read.
 */
package work

import android.content.Context

/**
 * Runs [task] for [app] on the thread that runs this; [kind] tells which start-up step this is.
 */
class AppTask(
    val app: Context,
    val kind: Int,
    val task: (Context) -> Unit,
) : Runnable {
    override fun run() {
        task(app)
    }
}
