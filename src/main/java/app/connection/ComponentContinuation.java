/*
 * Resume state for a suspended LifecycleOwner.observe call, which records the resumed result and
 * label and re-enters observe with null as its first argument.
 */
package app.connection;

import connection.LifecycleOwner;

public final class ComponentContinuation extends Yg.c_2 {

    public final LifecycleOwner owner;

    public Object result;

    /**
     * h sets the top bit of this value on every resume.
     */
    public int label;

    public ComponentContinuation(LifecycleOwner lifecycle, Yg.c_2 continuation) {

        super(continuation);
        this.owner = lifecycle;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call; the owner's observe call never completes normally.
        this.label |= Integer.MIN_VALUE;
        this.owner.observe(null, this);
        // The suspended marker is returned on every path, so a caller of h never gets a result
        // from here, and observe's own return value is discarded.
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
