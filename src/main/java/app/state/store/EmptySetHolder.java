/*
 * Keeps one shared empty set in a static field; the private constructor stops instances.
 */
package app.state.store;

import java.util.Set;

/** Holds the one empty, read-only set that the store's empty results start from. */
public final class EmptySetHolder {
    public static final Set empty = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {
    }
}
