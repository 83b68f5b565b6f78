/*
 * Memoizing wrapper that calls its delegate provider once and then serves the stored value. wrap
 * returns an existing ScopedProvider unchanged, so wrapping twice does not nest.
 */
package di.scoped;

import Rg.a_2;

public final class ScopedProvider implements a_2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile a_2 delegate;
    public volatile Object instance;

    public static a_2 wrap(a_2 provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // The sentinel, not null, marks the empty state, so a delegate that returns null still has
        // that null cached.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    // Double-checked locking: the delegate is invoked at most once.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // If the delegate's own get re-entered this provider on the same thread and
                    // stored a value, a different result indicates a cycle. For example, a nested
                    // call stores A and the outer call gets B, so it throws. Getting the same
                    // instance twice is accepted.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is dropped after storing. Later calls never reach it because
                    // instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
