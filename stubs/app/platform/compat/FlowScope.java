/*
 * Declares only the suspend entry run, with no body.
 */
package app.platform.compat;

import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled coroutine flow scope under its renamed name, whose body the tree
 * lacks: its suspend entry {@code run}, which its frame ({@link ScopedContinuation}) re-enters on
 * resume.
 */
public interface FlowScope {
    Object run(Continuation<?> continuation);
}
