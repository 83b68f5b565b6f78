package app.continuations;

import Yg.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateContinuation extends c_2 {
    public Object result;
    public int label;
    public final StateOwner subscriber;

    public StateContinuation(StateOwner stateOwner, c_2 continuation) {
        super(continuation);
        this.subscriber = stateOwner;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes through the static handle and returns whatever handle returned.
        return StateOwner.handle(this.subscriber, this);
    }
}
