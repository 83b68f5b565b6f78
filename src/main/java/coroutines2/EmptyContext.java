/*
 * A stateless context key exposed as the single shared INSTANCE.
 */
package coroutines2;

/**
 * Singleton context key.
 */
public final class EmptyContext implements ContextKey {

    public static final EmptyContext INSTANCE = new EmptyContext();
}
