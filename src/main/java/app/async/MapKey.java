/*
 * A single-method contract for a key-value action whose call takes the Kotlin continuation
 * explicitly.
 */
package app.async;

import kotlin.coroutines.Continuation;

/**
 * An action that runs as a suspend state machine over a key and a value: {@code call} is its
 * entry, which {@link ActionContinuation} re-enters when the action resumes.
 */
public interface MapKey {
    Object call(Object key, Object value, Continuation<?> continuation);
}
