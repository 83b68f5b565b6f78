/*
 * LazyValue whose value is always null and whose string form is the text null.
 */
package coroutines;

import java.io.Serializable;

public final class NullValue implements LazyValue, Serializable {
    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final String toString() {
        return "null";
    }
}
