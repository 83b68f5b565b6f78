package coroutines2;

/**
 * Key for the elements of `CoroutineContext`.
 */
public interface ContextKey {
}
