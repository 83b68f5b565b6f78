/*
 * Predicate action that answers, as a boxed Boolean, whether the ConnectionState it receives is a
 * ConnectedState.
 */
package app.connection;

import Sg.A_2;

import app.connection.state.ConnectedState;
import app.connection.state.ConnectionState;
import app.call.ui.g0_2;

public final class BoundaryCheckAction extends Yg.j_2 implements fh.p_2 {

    public Object L$0;

    public BoundaryCheckAction(int i , Wg.d_2 continuation) {

        super(i , continuation);
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object obj) {

        // The copy is always built with arity 2, whatever value this instance's constructor
        // received.
        BoundaryCheckAction monitorCallStateAction = new BoundaryCheckAction(2 , continuation);
        monitorCallStateAction.L$0 = obj;
        return monitorCallStateAction;
    }

    @Override
    public final Object h(Object object) {

        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        g0_2.f(object);
        // Any other state gives false, and so does a null L$0, because instanceof is false for
        // null.
        return Boolean.valueOf(((ConnectionState) this.L$0) instanceof ConnectedState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BoundaryCheckAction) a((Wg.d_2) obj2, (ConnectionState) obj)).h(A_2.a);
    }
}
