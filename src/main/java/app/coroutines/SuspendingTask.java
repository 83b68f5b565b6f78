/*
 * Lets a suspend task be started and resumed through one Java-visible entry point.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * A task that runs as a suspend state machine: {@code execute} is its entry, which
 * {@link ResumeContinuation} re-enters when the task resumes.
 */
public interface SuspendingTask {
    /**
     * As a suspend state machine, this method answers either its result or the suspended marker.
     */
    Object execute(Object input, Continuation<?> continuation);
}
