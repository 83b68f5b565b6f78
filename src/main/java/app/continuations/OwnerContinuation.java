/*
 * Holds the resume state for StateOwner.invokeSuspend. h keeps the value it is resumed with in
 * result, flags label, and calls back into the subscriber given at construction, returning
 * whatever that call returns.
 */
package app.continuations;

import Yg.c_2;

public final class OwnerContinuation extends c_2 {
    public StateOwner lastOwner;
    public Object result;
    public int label;
    public final StateOwner subscriber;

    public OwnerContinuation(StateOwner stateOwner, c_2 continuation) {
        super(continuation);
        this.subscriber = stateOwner;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.subscriber.invokeSuspend(this);
    }
}
