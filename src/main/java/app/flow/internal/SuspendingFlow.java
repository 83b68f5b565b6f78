/*
 * Declares the one entry point of a flow's collection, taking the collector and the continuation
 * that collection resumes through.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

/**
 * A flow whose collection runs as a suspend state machine: {@code collectStep} is its entry,
 * which {@link SuspendContinuation} re-enters when the collection resumes.
 */
public interface SuspendingFlow {
    Object collectStep(Object collector, Continuation<?> continuation);
}
