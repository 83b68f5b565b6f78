/*
 * Fans each log call out to an insertion-ordered, synchronized set of LogWriter adapters. The
 * message and data lambdas are evaluated only for adapters whose isLoggable accepts the level,
 * once per such adapter. The shared globalRegistry starts with a LogcatLogWriter, and print
 * forwards to it.
 */
package sdk.logging

import app.debugger.logging.LogData
import java.util.Collections

class Logger2(adapters: Set<LogWriter>) {
    val adapters: MutableSet<LogWriter> = Collections.synchronizedSet(LinkedHashSet())
    init {
        this.adapters.addAll(adapters)
    }

    fun log(level: Int = 5,
            throwable: Throwable? = null,
            data: () -> List<LogData> = { emptyList() },
            message: () -> String) {
        try {
            // Iterating a synchronized set needs this explicit lock; addListener calls from other
            // threads wait until the loop ends, and an exception from any adapter skips the rest.
            synchronized(adapters) {
                for (adapter in adapters) {
                    if (adapter.isLoggable(level)) {
                        adapter.log(level, "SQRJEXIO74T3TNAHSM2FZFW0", message(), data(), throwable)
                    }
                }
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    /**
     * Adds [adapter] after the writers already registered; a writer already present is not added
     * again.
     */
    fun addListener(adapter: LogWriter) {
        adapters.add(adapter)
    }

    companion object {
        internal val globalRegistry = Logger2(emptySet())

        init {
            try {
                globalRegistry.addListener(LogcatLogWriter())
            } catch (_: Throwable) {
                // ignore
            }
        }

        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
            globalRegistry.log(level, throwable, message = message)
        }
    }
}
