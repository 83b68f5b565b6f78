/*
 * Defines the values a scan attempt reports: two singletons for outcomes without data, and data
 * classes for a code or an accepted payload.
 */
package app.eventhandling.outcome

/*
 * What a finished scan attempt reports to its listener.
 */

/** The scanner was closed or stopped without a result. */
object ScanDismissedOutcome

/** A code was read and waits for confirmation. */
object ScanDetectedOutcome

/** The attempt ended with [code]: 1 when the code was turned down, [FAILURE] when it failed. */
data class ScanCodeOutcome(val code: Int) {
    /**
     * Data-class equality makes any ScanCodeOutcome(2) equal to FAILURE.
     */
    companion object {
        /** The attempt failed. */
        @JvmField
        val FAILURE = ScanCodeOutcome(2)
    }
}

/** The read code [payload] was confirmed. */
data class ScanAcceptedOutcome(val payload: String)
