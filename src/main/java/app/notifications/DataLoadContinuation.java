/*
 * Holds resume state for LifecycleAction.load. When resumed, it records the result, sets the sign
 * bit of label and calls load again with itself.
 */
package app.notifications;

import Yg.c_2;

public final class DataLoadContinuation extends c_2 {
    public LifecycleAction currentLoader;
    public final LifecycleAction loader;
    public int label;
    public Object value;

    public DataLoadContinuation(LifecycleAction loader, c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object h(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return LifecycleAction.load(this.loader, this);
    }
}
