/*
 * Error subclass whose only constructor takes the message text.
 */
package coroutines;

public final class UninitializedPropertyError extends Error {
    public UninitializedPropertyError(String str) {
        super(str);
    }
}
