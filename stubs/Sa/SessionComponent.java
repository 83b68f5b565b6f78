package Sa;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Stands in for Hilt's activity-retained lifecycle ({@code RetainedLifecycleImpl}, final in the
 * library) under its renamed name: {@code refresh} is its {@code dispatchOnCleared}, which tells
 * the lifecycle's listeners that the retained scope is gone.
 */
public final class SessionComponent {
    /** The library lifecycle that this one hands on to. */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    /** Dispatches the cleared event to the lifecycle's listeners. */
    public void refresh() {
        lifecycle.dispatchOnCleared();
    }
}
