/*
 * Gives a two-value suspend entry point a type that a resumed holder can call back into.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

/**
 * A suspend state machine whose entry {@code resume} takes two values and two flags;
 * {@link SuspendResultHolder} re-enters it when it resumes.
 */
public interface StateMachine {
    /**
     * The continuation is what the machine resumes with its result.
     */
    Object resume(Object first, Object second, int flags, int mask, Continuation<?> continuation);
}
