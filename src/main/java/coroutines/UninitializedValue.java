/*
 * Single shared instance used as the marker for a value not yet set.
 */
package coroutines;

public final class UninitializedValue {

    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
