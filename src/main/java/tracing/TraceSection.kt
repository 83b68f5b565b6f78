/*
 * Wraps the platform trace's begin and end around a name. Being AutoCloseable, a section opened
 * with start can be ended by a use block.
 */
package tracing

import android.os.Trace

/**
 * A named section of the system trace, kept one per name in [sections]: [start] opens it on the
 * calling thread and [close] ends it.
 */
open class TraceSection(@JvmField val name: String) : AutoCloseable {

    open fun start() = Trace.beginSection(name)

    /**
     * endSection closes the most recent section opened on the current thread, so close has to run
     * on the thread that called start.
     */
    override fun close() = Trace.endSection()

    companion object {
        /** The sections made so far, by name. */
        @JvmField
        val sections: MutableMap<String, TraceSection> = java.util.concurrent.ConcurrentHashMap()
    }
}
