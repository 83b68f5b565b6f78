/*
 * Supplies ready-made transition handlers for the scan state machine. Each handler takes the
 * current state and the event and returns the next state, and most ignore both inputs and move to
 * a fixed state.
 */
package app.eventhandling

import app.eventhandling.scan.ScanAccepted
import app.eventhandling.scan.ScanClosed
import app.eventhandling.scan.ScanConfirm
import app.eventhandling.scan.ScanDetected
import app.eventhandling.scan.ScanFailed
import app.eventhandling.scan.ScanPreparing
import app.eventhandling.scan.ScanReady
import app.eventhandling.scan.ScanRejected
import app.eventhandling.scan.ScanStopped

/**
 * The rest of the scan state machine's transitions: out of detected, failed, closed and accepted.
 */
object MoreScanTransitions {
    /** A handler that moves to [next] whatever the event. */
    private fun to(next: Any): (Any, Any) -> Any = { _, _ -> next }

    /** A handler that accepts the confirmed payload. */
    private val accept: (Any, Any) -> Any = { _, event -> ScanAccepted((event as ScanConfirm).payload) }

    /** A handler that keeps the state as it is. */
    private val stay: (Any, Any) -> Any = { state, _ -> state }

    /**
     * accept casts the event to ScanConfirm, so it must only be wired to a confirm event; any
     * other event makes it throw ClassCastException.
     */
    @JvmField
    val DETECTED_ON_CONFIRM: (Any, Any) -> Any = accept

    @JvmField
    val DETECTED_ON_RETRY: (Any, Any) -> Any = to(ScanReady)

    @JvmField
    val DETECTED_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    @JvmField
    val DETECTED_ON_TIMEOUT: (Any, Any) -> Any = to(ScanFailed)

    /**
     * Finishing while detected rejects the scan rather than accepting it.
     */
    @JvmField
    val DETECTED_ON_FINISH: (Any, Any) -> Any = to(ScanRejected)

    @JvmField
    val FAILED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val FAILED_ON_PAUSE: (Any, Any) -> Any = to(ScanStopped)

    @JvmField
    val FAILED_ON_DETECT: (Any, Any) -> Any = to(ScanDetected)

    /**
     * A confirm while failed keeps the failed state, unlike in the detected and accepted states.
     */
    @JvmField
    val FAILED_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val FAILED_ON_RETRY: (Any, Any) -> Any = to(ScanReady)

    @JvmField
    val FAILED_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    /**
     * Timeouts in the failed and accepted states change nothing; among these handlers, only a
     * detected scan fails on timeout.
     */
    @JvmField
    val FAILED_ON_TIMEOUT: (Any, Any) -> Any = stay

    /**
     * Starting from the closed state prepares a new scan.
     */
    @JvmField
    val CLOSED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val ACCEPTED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val ACCEPTED_ON_PAUSE: (Any, Any) -> Any = to(ScanStopped)

    @JvmField
    val ACCEPTED_ON_DETECT: (Any, Any) -> Any = to(ScanDetected)

    @JvmField
    val ACCEPTED_ON_RESUME: (Any, Any) -> Any = to(ScanReady)

    /**
     * A confirm while accepted accepts again, replacing the stored payload with the new one.
     */
    @JvmField
    val ACCEPTED_ON_CONFIRM: (Any, Any) -> Any = accept

    @JvmField
    val ACCEPTED_ON_RETRY: (Any, Any) -> Any = to(ScanReady)

    @JvmField
    val ACCEPTED_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    @JvmField
    val ACCEPTED_ON_TIMEOUT: (Any, Any) -> Any = stay
}
