/*
 * Saved frame for ScrollFunctions.scroll that keeps a Session, a Phase and the resume result;
 * invokeSuspend stores the result, sets label's sign bit and re-enters scroll with null arguments.
 */
package scroll;

import app.coroutine3.Continuation2;
import app.session.Phase;
import app.session.Session;
import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends Continuation2 {
    public Session owner;
    public Phase state;
    public Object result;
    public int label;

    public ScrollContinuation(Continuation<? super ScrollContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScrollFunctions.scroll(null, null, this);
    }
}
