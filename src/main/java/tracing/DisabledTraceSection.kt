/*
 * A do-nothing TraceSection shared as one instance, so callers can start and close it
 * unconditionally while tracing is off.
 */
package tracing

/** The section used while tracing is off: it opens and closes nothing. */
class DisabledTraceSection private constructor() : TraceSection("") {

    override fun start() = Unit

    override fun close() = Unit

    companion object {
        @JvmField
        val instance: TraceSection = DisabledTraceSection()
    }
}
