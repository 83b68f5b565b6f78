/*
 * Builds the debugger log config for a start or a stop and saves it through the repository, so
 * both actions share one store.
 */
package app.debugger.viewmodel

import app.debug.DebuggerViewModel
import com.moengage.core.internal.model.logging.DebuggerLogConfig

/**
 * The debugger's start (kind 0) and stop (any other kind) on the task handler: a start turns debug
 * logging on at [logLevel] for the debugging window; a stop turns it off.
 */
class LogLevelAction(
    private val viewModel: DebuggerViewModel,
    private val logLevel: Int,
    private val kind: Int,
) : Runnable {

    override fun run() {
        // Kind 0 starts; every other kind stops, with logging off and an expiry of 0.
        val config = when (kind) {
            // The window is measured from when the task runs, not from when it was queued.
            0 -> DebuggerLogConfig(logLevel, true, System.currentTimeMillis() + DEBUGGING_WINDOW_MS)
            else -> DebuggerLogConfig(logLevel, false, 0L)
        }
        viewModel.repository.saveDebuggerConfig(config)
    }

    internal companion object {
        /** The screen shows a window's start as two hours before its expiry. */
        const val DEBUGGING_WINDOW_MS = 7_200_000L
    }
}
