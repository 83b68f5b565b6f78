/*
 * Stands in for the camera library's wait for a session config update under its renamed name.
 * Nothing here applies session configs to a device, so the wait ends at once.
 */
package app.camera.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.DataHolder

/** Completes once update [updateId] of [control]'s session config is applied; here at once. */
class BlockRunnable(private val control: DataHolder, private val updateId: Long) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.set(null)
        return "waitForSessionUpdateId:$updateId"
    }
}
