package coroutines2;

/**
 * An element of the `CoroutineContext`.
 */
public interface ContextElement extends CoroutineContext {
    /**
     * Returns the key that identifies this element within a context.
     */
    ContextKey getKey();
}
