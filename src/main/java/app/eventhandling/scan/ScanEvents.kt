package app.eventhandling.scan

/*
 * The events that move the barcode scan's state machine, each keyed by its class in the machine's
 * transition table.
 */

/** Start (or restart) scanning. */
object ScanStart

/** The screen went to the background. */
object ScanPause

/** The screen came back. */
object ScanResume

/** The analyzer read a code. */
object ScanDetect

/** The read code is confirmed as [payload]. */
data class ScanConfirm(val payload: String)

/** Scan again after a failure or a rejection. */
object ScanRetry

/** Close the scanner. */
object ScanClose

/** No code was read in time. */
object ScanTimeout

/** Stop scanning. */
object ScanStop

/** The attempt ends without a confirmation. */
object ScanFinish
