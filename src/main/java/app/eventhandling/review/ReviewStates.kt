package app.eventhandling.review

/**
 * A state of the photo review's state machine, which mirrors the scan's: idle, preparing, ready,
 * or one of the states that end an attempt.
 */
sealed class ReviewState

/** Nothing is under review. */
object ReviewIdle : ReviewState()

/** The review is being set up. */
object ReviewPreparing : ReviewState()

/** The review waits for a capture. */
object ReviewReady : ReviewState()

/** The review was paused. */
object ReviewStopped : ReviewState()

/** The review was closed. */
object ReviewClosed : ReviewState()

/** A capture was taken and waits for confirmation. */
object ReviewDetected : ReviewState()

/** The capture was turned down. */
object ReviewRejected : ReviewState()

/** The capture was confirmed: [payload] is its value. */
data class ReviewAccepted(val payload: String) : ReviewState()

/** The review failed (for example it timed out). */
object ReviewFailed : ReviewState()
