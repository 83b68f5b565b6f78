/*
 * Java form of a suspending collect. The continuation is passed explicitly, and the return value
 * is either the result or the coroutine suspension marker.
 */
package app.call.member;

import kotlin.coroutines.Continuation;

/**
 * A call state that is collected as a suspend state machine: {@code collect} is its entry, which
 * {@link StateContinuation} re-enters when the collection resumes.
 */
public interface StateHolder {
    Object collect(Object collector, Continuation<?> continuation);
}
