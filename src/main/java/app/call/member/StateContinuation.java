/*
 * Resume state for a suspended StateHolder.collect call, which stores the resumed result and label
 * and then re-enters collect.
 */
package app.call.member;

public final class StateContinuation extends Yg.c_2 {

    public final StateHolder owner;

    public StateHolder L$0;

    public Object result;

    /**
     * h sets the top bit of this value on every resume.
     */
    public int label;

    public StateContinuation(StateHolder stateHolder, Wg.d_2 continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call and re-enter the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with null in place of its first argument, and its return value is
        // returned unchanged.
        return this.owner.collect(null, this);
    }
}
