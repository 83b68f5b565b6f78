/*
 * Pushes the debug window's expiry forward while keeping its log level, then saves the new config
 * through the repository.
 */
package app.debugger.viewmodel

import app.debug.DebuggerViewModel
import com.moengage.core.internal.model.logging.DebuggerLogConfig

/**
 * The debugger's extend on the task handler: the running debugging window starts again from now,
 * at the level it has. Only the extend ([kind] 1) is called.
 */
class ExtendTimeAction(
    private val viewModel: DebuggerViewModel,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val current = viewModel.repository.debuggerConfigStore.get()
        // For example, a run at 10,000 ms gives an expiry of 7,210,000 ms, two hours later.
        val expiry = System.currentTimeMillis() + LogLevelAction.DEBUGGING_WINDOW_MS
        viewModel.repository.saveDebuggerConfig(DebuggerLogConfig(current.logLevel, true, expiry))
    }
}
