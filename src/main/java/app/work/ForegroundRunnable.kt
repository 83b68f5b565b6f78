/*
 * Holds the prefixed log tag shared by foreground-update logging.
 */
package app.work

import workcore.WorkLogger

abstract class ForegroundRunnable {
    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
    }
}
