/*
 * Continuation frame for StateMachine.resume. When resumed, h stores the result, sets the top bit
 * of label, and re-enters resume with this frame as its last argument.
 */
package coroutine.state;

import Yg.c_2;

public final class SuspendResultHolder extends c_2 {
    public int label;
    public Object result;
    public final StateMachine owner;

    public SuspendResultHolder(StateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, 0, 0, this);
    }
}
