/*
 * One entry point for suspend work, plus a static helper that forwards to it.
 */
package app.continuations;

import kotlin.coroutines.Continuation;

/**
 * A subscriber whose work runs as a suspend state machine: {@code invokeSuspend} is its entry,
 * which {@link OwnerContinuation} and {@link StateContinuation} re-enter when the work resumes.
 */
public interface StateOwner {
    Object invokeSuspend(Continuation<?> continuation);

    /** Re-enters [owner]'s work with [continuation], as a resumed frame does. */
    static Object handle(StateOwner owner, Continuation<?> continuation) {
        // Returns what invokeSuspend returns, the result or the suspension marker, unchanged.
        return owner.invokeSuspend(continuation);
    }
}
