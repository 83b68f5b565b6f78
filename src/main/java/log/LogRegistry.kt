/*
 * Holds one handler and one optional filter, both volatile, so a value set on one thread is seen
 * by log calls on any other.
 */
package log

import logfilter.LevelFilter

/**
 * The process-wide chat log sink. A handler is installed once per process; until then, and
 * for lines the [levelFilter] rejects, [log] drops the line.
 */
object LogRegistry {

    @Volatile
    private var handler: LogHandler? = null

    /** Filter applied before a line reaches the installed handler. */
    @Volatile
    var levelFilter: LevelFilter? = null

    val isInstalled: Boolean
        get() = handler != null

    fun install(handler: LogHandler) {
        // A later call replaces the earlier handler.
        this.handler = handler
    }

    fun log(priority: Int, tag: String, message: String, throwable: Throwable? = null) {
        // Read once into a local, so the null check and the call use the same handler.
        val target = handler ?: return
        // A null filter passes everything; only an explicit false drops the line.
        if (levelFilter?.isLoggable(priority) == false) return
        target.log(priority, tag, message, throwable)
    }
}
