/*
 * Holds the review machine's handlers as static function values, each meant to sit in a transition
 * table under one state class and one event class. to(next) builds a handler that ignores its
 * inputs and always yields that one object, stay returns the state it received, and accept builds
 * ReviewAccepted from the event's payload. The final states of an attempt continue in
 * MoreReviewTransitions.
 */
package app.eventhandling.reviewflow

import app.eventhandling.review.ReviewAccepted
import app.eventhandling.review.ReviewClosed
import app.eventhandling.review.ReviewConfirm
import app.eventhandling.review.ReviewDetected
import app.eventhandling.review.ReviewFailed
import app.eventhandling.review.ReviewPreparing
import app.eventhandling.review.ReviewReady
import app.eventhandling.review.ReviewStopped

/**
 * The review state machine's transitions out of idle, preparing, ready, stopped and rejected, and the
 * first three out of detected: each takes the state and the event and gives the next state.
 */
object ReviewTransitions {
    /** A handler that moves to [next] whatever the event. */
    private fun to(next: Any): (Any, Any) -> Any = { _, _ -> next }

    /** A handler that accepts the confirmed payload. */
    private val accept: (Any, Any) -> Any = { _, event -> ReviewAccepted((event as ReviewConfirm).payload) }

    /** A handler that keeps the state as it is. */
    private val stay: (Any, Any) -> Any = { state, _ -> state }

    @JvmField
    val IDLE_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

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

    @JvmField
    val IDLE_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    @JvmField
    val IDLE_ON_TIMEOUT: (Any, Any) -> Any = stay

    /**
     * A second start while preparing is ignored rather than restarting the setup.
     */
    @JvmField
    val PREPARING_ON_START: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_PAUSE: (Any, Any) -> Any = to(ReviewStopped)

    /**
     * Resume while preparing goes to ready, the same state that resume keeps once already there.
     */
    @JvmField
    val PREPARING_ON_RESUME: (Any, Any) -> Any = to(ReviewReady)

    @JvmField
    val PREPARING_ON_DETECT: (Any, Any) -> Any = to(ReviewDetected)

    @JvmField
    val PREPARING_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_RETRY: (Any, Any) -> Any = stay

    @JvmField
    val PREPARING_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    /**
     * A timeout fails the attempt from preparing and ready alike; idle ignores it.
     */
    @JvmField
    val PREPARING_ON_TIMEOUT: (Any, Any) -> Any = to(ReviewFailed)

    @JvmField
    val READY_ON_PAUSE: (Any, Any) -> Any = to(ReviewStopped)

    @JvmField
    val READY_ON_RESUME: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_DETECT: (Any, Any) -> Any = to(ReviewDetected)

    @JvmField
    val READY_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_RETRY: (Any, Any) -> Any = stay

    @JvmField
    val READY_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    @JvmField
    val READY_ON_TIMEOUT: (Any, Any) -> Any = to(ReviewFailed)

    /**
     * From stopped, only close and start are covered here; start goes back through preparing
     * rather than straight to ready.
     */
    @JvmField
    val STOPPED_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    @JvmField
    val STOPPED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val DETECTED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val DETECTED_ON_PAUSE: (Any, Any) -> Any = to(ReviewStopped)

    /**
     * Confirm turns detected into accepted with the event's payload: ReviewDetected plus
     * ReviewConfirm("x") gives ReviewAccepted("x"). The handler casts the event, so keying it
     * under another event class throws ClassCastException when it runs.
     */
    @JvmField
    val DETECTED_ON_CONFIRM: (Any, Any) -> Any = accept

    @JvmField
    val REJECTED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val REJECTED_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)
}
