/*
 * Gives a static entry point that forwards one retry attempt to the action's own attempt method,
 * passing the continuation through so the attempt can suspend and later resume.
 */
package flows;

import kotlin.coroutines.Continuation;

/**
 * A lifecycle action whose retry runs as a suspend state machine: {@code retry} is its compiled
 * entry (the action, its input), which {@link RetryContinuation} re-enters when the retry resumes.
 */
public abstract class LifecycleAction {
    /** Runs one more attempt of [action] over [input]. */
    public static Object retry(LifecycleAction action, Object input, Continuation<?> continuation) {
        return action.attempt(input, continuation);
    }

    /** One attempt of the action over [input]. */
    protected abstract Object attempt(Object input, Continuation<?> continuation);
}
