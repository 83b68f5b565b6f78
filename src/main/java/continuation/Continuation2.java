/*
 * Gives the chat API's suspend frames one shared Java base class that passes the caller's
 * continuation up to Kotlin's frame implementation.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the chat API's suspend frames: Kotlin's continuation frame of a suspend function,
 * resuming [completion] when the function ends.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        // The completion is resumed with the function's result once the frame finishes.
        super(completion);
    }
}
