/*
 * Resume state for a suspended CallState.updateState call, which keeps the resumed result and step
 * label and then re-enters updateState.
 */
package app.call.member;

public final class CallStateContinuation extends Yg.c_2 {

    public final CallState owner;

    public CallState L$0;

    public Object result;

    /**
     * h sets the top bit of this value on every resume.
     */
    public int label;

    public CallStateContinuation(CallState callState, Yg.c_2 continuation) {
        super(continuation);
        this.owner = callState;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call and re-enter the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // The original arguments are not passed again: on resumption updateState gets null, null,
        // false and false.
        return this.owner.updateState(null, null, false, false, this);
    }
}
