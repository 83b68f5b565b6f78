/*
 * A single-method callback, so a Kotlin lambda can stand for it.
 */
package app.eventhandling.listener

/** Told how each scan attempt ended (one of the outcomes in app.eventhandling.outcome). */
fun interface ScanOutcomeListener {
    fun onOutcome(outcome: Any)
}
