/*
 * Maps a numeric level to a logcat priority and prints under one fixed tag, adding the stack trace
 * when a throwable is kept.
 */
package app.logging

import android.util.Log

/**
 * Writes the push module's log lines to logcat, building each message only when it is written.
 */
object LogPrinter {
    private const val TAG = "Apo"

    /**
     * Writes [message] at [logLevel] (1 error, 2 warning, 3 info, 4 debug, 5 verbose; 0 writes
     * nothing) with [throwable]'s stack trace. [defaults] is the mask of the default-argument call
     * the line was compiled from: bit 1 set means no throwable was given.
     */
    @JvmStatic
    fun print(logLevel: Int, throwable: Throwable?, message: () -> String, defaults: Int) {
        // A level outside 1 to 5, such as 0, returns before message is ever called.
        val priority = when (logLevel) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            5 -> Log.VERBOSE
            else -> return
        }
        // With defaults 2, the test 2 and 2 gives 2, which is not 0, so the throwable is dropped
        // even when one was passed.
        val cause = if (defaults and 2 != 0) null else throwable
        val text = if (cause == null) message() else message() + "\n" + Log.getStackTraceString(cause)
        Log.println(priority, TAG, text)
    }
}
