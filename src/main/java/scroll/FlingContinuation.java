/*
 * Saved frame for FlingController.fling: its fields hold fling's local values while it is
 * suspended, and label holds the point to resume from.
 */
package scroll;

import app.coroutine3.Continuation2;
import coroutines.Holder;
import kotlin.jvm.functions.Function0;

public final class FlingContinuation extends Continuation2 {
    public FlingController owner;
    public Function0 decay;
    public float offset;
    public Holder velocity;
    public Object result;
    public int label;
    public final FlingController owner2;

    public FlingContinuation(FlingController flingController, Continuation2 continuation2) {
        super(continuation2);
        this.owner2 = flingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and then re-enters fling with null arguments, so fling has to
        // read what it needs from this object.
        this.label |= Integer.MIN_VALUE;
        return owner2.fling(null, null, this);
    }
}
