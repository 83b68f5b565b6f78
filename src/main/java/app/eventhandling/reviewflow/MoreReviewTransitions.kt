/*
 * Continues ReviewTransitions with the same three handler builders, so the values of both objects
 * can be mixed in one transition table. Handlers built by to(next) ignore state and event and
 * always return the same object; stay hands back the state it got.
 */
package app.eventhandling.reviewflow

import app.eventhandling.review.ReviewAccepted
import app.eventhandling.review.ReviewClosed
import app.eventhandling.review.ReviewConfirm
import app.eventhandling.review.ReviewDetected
import app.eventhandling.review.ReviewFailed
import app.eventhandling.review.ReviewPreparing
import app.eventhandling.review.ReviewReady
import app.eventhandling.review.ReviewRejected
import app.eventhandling.review.ReviewStopped

/**
 * The rest of the review state machine's transitions: out of detected, failed, closed and accepted.
 */
object MoreReviewTransitions {
    /** A handler that moves to [next] whatever the event. */
    private fun to(next: Any): (Any, Any) -> Any = { _, _ -> next }

    /** A handler that accepts the confirmed payload. */
    private val accept: (Any, Any) -> Any = { _, event -> ReviewAccepted((event as ReviewConfirm).payload) }

    /** A handler that keeps the state as it is. */
    private val stay: (Any, Any) -> Any = { state, _ -> state }

    @JvmField
    val DETECTED_ON_RETRY: (Any, Any) -> Any = to(ReviewReady)

    @JvmField
    val DETECTED_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    @JvmField
    val DETECTED_ON_TIMEOUT: (Any, Any) -> Any = to(ReviewFailed)

    /**
     * Finishing without a confirmation turns a detected capture into rejected, which these tables
     * leave only by start or close.
     */
    @JvmField
    val DETECTED_ON_FINISH: (Any, Any) -> Any = to(ReviewRejected)

    @JvmField
    val FAILED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val FAILED_ON_PAUSE: (Any, Any) -> Any = to(ReviewStopped)

    @JvmField
    val FAILED_ON_DETECT: (Any, Any) -> Any = to(ReviewDetected)

    /**
     * Failed ignores confirm, since no capture is waiting; retry or a new detection leaves it
     * instead.
     */
    @JvmField
    val FAILED_ON_CONFIRM: (Any, Any) -> Any = stay

    @JvmField
    val FAILED_ON_RETRY: (Any, Any) -> Any = to(ReviewReady)

    @JvmField
    val FAILED_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    @JvmField
    val FAILED_ON_TIMEOUT: (Any, Any) -> Any = stay

    @JvmField
    val CLOSED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val ACCEPTED_ON_START: (Any, Any) -> Any = to(ReviewPreparing)

    @JvmField
    val ACCEPTED_ON_PAUSE: (Any, Any) -> Any = to(ReviewStopped)

    @JvmField
    val ACCEPTED_ON_DETECT: (Any, Any) -> Any = to(ReviewDetected)

    @JvmField
    val ACCEPTED_ON_RESUME: (Any, Any) -> Any = to(ReviewReady)

    /**
     * Confirming again while accepted replaces the payload: ReviewAccepted("a") with
     * ReviewConfirm("b") gives ReviewAccepted("b"). accept casts the event, so it must be keyed
     * only under ReviewConfirm, or it throws ClassCastException.
     */
    @JvmField
    val ACCEPTED_ON_CONFIRM: (Any, Any) -> Any = accept

    @JvmField
    val ACCEPTED_ON_RETRY: (Any, Any) -> Any = to(ReviewReady)

    @JvmField
    val ACCEPTED_ON_CLOSE: (Any, Any) -> Any = to(ReviewClosed)

    /**
     * A timeout after acceptance keeps the accepted payload.
     */
    @JvmField
    val ACCEPTED_ON_TIMEOUT: (Any, Any) -> Any = stay
}
