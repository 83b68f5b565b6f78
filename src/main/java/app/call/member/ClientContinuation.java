/*
 * Resume state for a suspended CallSession.fetchState call, which stores the resumed result and
 * label and then re-enters fetchState.
 */
package app.call.member;

public final class ClientContinuation extends Yg.c_2 {

    public final CallSession owner;

    public CallSession L$0;

    public Object result;

    /**
     * h sets the top bit of this value on every resume.
     */
    public int label;

    public ClientContinuation(CallSession callSession, Yg.c_2 continuation) {
        super(continuation);
        this.owner = callSession;
    }

    @Override
    public final Object h(Object object) {
        this.result = object;
        // Flag the resumed call and re-enter the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        // fetchState's return value is handed straight back to the caller of h.
        return this.owner.fetchState(this);
    }
}
