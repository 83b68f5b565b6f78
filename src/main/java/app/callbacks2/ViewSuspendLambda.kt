package app.callbacks2

import app.frames.FrameHolderRegistration
import kotlinx.coroutines.suspendCancellableCoroutine

// Begins the frame session and suspends until cancelled; cancellation releases the pending
// registrations and ends the session.
@Suppress("UNCHECKED_CAST")
internal suspend fun suspendUntilAttached(
    attacher: WindowRecomposerAttacher,
    pendingResult: PendingResult,
): Nothing = suspendCancellableCoroutine { continuation ->
    val frameHolder = attacher.frameHolder
    val session = frameHolder.session
    session.begin()
    val registration = FrameHolderRegistration(frameHolder, session)
    frameHolder.registration.set(registration)
    // Nothing resumes this continuation, so only cancellation leaves it; the handler gets
    // pendingResult and attacher as branch 3's captures.
    continuation.invokeOnCancellation(ActionLambda(pendingResult, 3, attacher) as (Throwable?) -> Unit)
}
