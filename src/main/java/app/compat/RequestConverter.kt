/*
 * Each converter throws at once and is typed Nothing, so the compiler treats code after a call as
 * unreachable.
 */
package app.compat

/**
 * Converts the measurement requests to the platform's request types for MeasurementHelper. These
 * conversions need a newer AdServices extension than the platform that the helper runs on, so
 * each one fails and never returns normally: the caller's coroutine ends with that error.
 */
object RequestConverter {

    fun deletionRequest(): Nothing = throw unsupported("deleteRegistrations")

    fun webSourceRequest(): Nothing = throw unsupported("registerWebSource")

    fun webTriggerRequest(): Nothing = throw unsupported("registerWebTrigger")

    /**
     * Puts the call's name in the message, so the failure says which conversion was asked for.
     */
    private fun unsupported(call: String) =
        UnsupportedOperationException("$call needs a newer AdServices extension than this device has")
}
