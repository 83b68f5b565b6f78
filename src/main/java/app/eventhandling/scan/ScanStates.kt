package app.eventhandling.scan

/**
 * A state of the barcode scan's state machine: idle, preparing the camera, ready to read, or one
 * of the [ScanOutcomeState]s that end an attempt.
 */
sealed class LifecycleEvent

/** Nothing is scanning. */
object ScanIdle : LifecycleEvent()

/** The camera is being set up. */
object ScanPreparing : LifecycleEvent()

/** The camera runs and waits for a code. */
object ScanReady : LifecycleEvent()

/** A state that ends a scan attempt; each one is reported to the outcome listener. */
sealed class ScanOutcomeState : LifecycleEvent()

/** The scan was paused or stopped. */
object ScanStopped : ScanOutcomeState()

/** The scanner was closed. */
object ScanClosed : ScanOutcomeState()

/** A code was read and waits for confirmation. */
object ScanDetected : ScanOutcomeState()

/** The read code was turned down. */
object ScanRejected : ScanOutcomeState()

/** The read code was confirmed: [payload] is its value. */
data class ScanAccepted(val payload: String) : ScanOutcomeState()

/** The scan failed (for example it timed out). */
object ScanFailed : ScanOutcomeState()
