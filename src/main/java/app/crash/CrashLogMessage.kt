/*
 * Acts as a lazy message lambda for the crash-log sync. One class covers several lines and picks
 * the text by kind each time it is invoked.
 */
package app.crash

/**
 * The log lines of the crash-log upload, built only when the logger writes them. [kind] picks the
 * line: 2 the upload starts, 3 it is done, 4 nothing is left to send, 5 a batch could not be
 * sent, 6 the upload failed.
 */
class CrashLogMessage(private val syncer: CrashLogSyncer, private val kind: Int) : () -> String {
    /**
     * Any kind outside 2 to 5, including 6, yields the failure line.
     */
    override fun invoke(): String = when (kind) {
        2 -> "syncCrashLogs(): Syncing stored crash logs"
        3 -> "syncCrashLogs(): Crash log sync completed"
        4 -> "syncCrashLogs(): No crash logs left to sync"
        5 -> "syncCrashLogs(): Sending a crash log batch failed"
        else -> "syncCrashLogs(): Crash log sync failed"
    }
}
