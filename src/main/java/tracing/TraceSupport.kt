package tracing

/** Prepares tracing before a traced task runs. */
object TraceSupport {
    /** The platform trace needs no set-up, so there is nothing to prepare here. */
    @JvmStatic
    fun prepare() = Unit
}
