/*
 * Supplies the scan machine's handlers as shared function values, each meant to sit in a
 * transition table under one state class and one event class. Every handler here ignores the
 * event: to(next) always returns the same next-state object, and stay returns the very state
 * instance it was given. Java callers read them as plain static fields.
 */
package app.eventhandling

import app.eventhandling.scan.ScanAccepted
import app.eventhandling.scan.ScanClosed
import app.eventhandling.scan.ScanConfirm
import app.eventhandling.scan.ScanDetected
import app.eventhandling.scan.ScanFailed
import app.eventhandling.scan.ScanPreparing
import app.eventhandling.scan.ScanReady
import app.eventhandling.scan.ScanStopped

/**
 * The scan state machine's transitions out of idle, preparing, ready, stopped and rejected, and the
 * first two out of detected: each takes the state and the event and gives the next state.
 */
object ScanTransitions {
    /** A handler that moves to [next] whatever the event. */
    private fun to(next: Any): (Any, Any) -> Any = { _, _ -> next }

    /** A handler that accepts the confirmed payload. */
    private val accept: (Any, Any) -> Any = { _, event -> ScanAccepted((event as ScanConfirm).payload) }

    /** A handler that keeps the state as it is. */
    private val stay: (Any, Any) -> Any = { state, _ -> state }

    /**
     * A start from idle moves to preparing whatever the event carries; for example, idle plus
     * ScanStart gives ScanPreparing.
     */
    @JvmField
    val IDLE_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val IDLE_ON_PAUSE: (Any, Any) -> Any = stay

    @JvmField
    val IDLE_ON_RESUME: (Any, Any) -> Any = stay

    @JvmField
    val IDLE_ON_DETECT: (Any, Any) -> Any = stay

    @JvmField
    val IDLE_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val IDLE_ON_RETRY: (Any, Any) -> Any = stay

    /**
     * Close leads to closed from idle, preparing, ready, stopped and rejected alike, so the
     * scanner can be shut at any of these points.
     */
    @JvmField
    val IDLE_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    @JvmField
    val IDLE_ON_TIMEOUT: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_START: (Any, Any) -> Any = stay

    /**
     * Pausing before the camera is ready ends in stopped, not idle, so a later start from stopped
     * goes back through preparing.
     */
    @JvmField
    val PREPARING_ON_PAUSE: (Any, Any) -> Any = to(ScanStopped)

    @JvmField
    val PREPARING_ON_RESUME: (Any, Any) -> Any = to(ScanReady)

    @JvmField
    val PREPARING_ON_DETECT: (Any, Any) -> Any = to(ScanDetected)

    @JvmField
    val PREPARING_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_RETRY: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    /**
     * A timeout while preparing or ready ends the attempt in failed; in idle the same event is
     * ignored through stay.
     */
    @JvmField
    val PREPARING_ON_TIMEOUT: (Any, Any) -> Any = to(ScanFailed)

    @JvmField
    val READY_ON_PAUSE: (Any, Any) -> Any = to(ScanStopped)

    @JvmField
    val READY_ON_RESUME: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_DETECT: (Any, Any) -> Any = to(ScanDetected)

    @JvmField
    val READY_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_RETRY: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    @JvmField
    val READY_ON_TIMEOUT: (Any, Any) -> Any = to(ScanFailed)

    @JvmField
    val STOPPED_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)

    @JvmField
    val STOPPED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val STOPPED_ON_STOP: (Any, Any) -> Any = stay

    /**
     * A new start while a read code waits for confirmation drops that code and prepares again.
     */
    @JvmField
    val DETECTED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val DETECTED_ON_PAUSE: (Any, Any) -> Any = to(ScanStopped)

    @JvmField
    val REJECTED_ON_START: (Any, Any) -> Any = to(ScanPreparing)

    @JvmField
    val REJECTED_ON_CLOSE: (Any, Any) -> Any = to(ScanClosed)
}
