package app.eventhandling.review

/*
 * The events that move the photo review's state machine, each keyed by its class in the machine's
 * transition table.
 */

/** Start (or restart) the review. */
object ReviewStart

/** The screen went to the background. */
object ReviewPause

/** The screen came back. */
object ReviewResume

/** A capture was taken. */
object ReviewDetect

/** The capture is confirmed as [payload]. */
data class ReviewConfirm(val payload: String)

/** Review again after a failure or a rejection. */
object ReviewRetry

/** Close the review. */
object ReviewClose

/** No capture came in time. */
object ReviewTimeout

/** The attempt ends without a confirmation. */
object ReviewFinish
