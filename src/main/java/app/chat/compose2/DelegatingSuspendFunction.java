/*
 * Adapts a MutableStateFlow into an Ai.h_2 source. The method a wraps the downstream collector in
 * a Y_2 whose variant code is picked by caseIndex, then collects the state flow into that wrapper.
 * LazyStartupProvider builds one with case 0 over its startup flow.
 */
package app.chat.compose2;

import Ae.Y_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegatingSuspendFunction implements Ai.h_2 {
    /**
     * The state flow collected on each call to a; every call starts its own collection.
     */
    public final MutableStateFlow delegate;
    public final int caseIndex;

    public DelegatingSuspendFunction(MutableStateFlow delegate, int i) {
        this.caseIndex = i;
        this.delegate = delegate;
    }

    @Override
    public final Object a(Ai.i_2 collector, Wg.d_2 continuation) {
        Y_2 kFunction;
        // caseIndex maps to the Y_2 code as 0 to 4, 1 to 9, 2 to 13, 3 to 14, 4 to 23, 5 to 24, 6
        // to 25, and any other value, negatives included, to 26.
        switch (this.caseIndex) {
            case 0:
                kFunction = new Y_2(collector, 4);
                this.delegate.collect(kFunction, continuation);
                // The suspended marker is returned without looking at collect's result; collecting
                // a state flow does not complete normally, so the caller waits until it is
                // cancelled.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                kFunction = new Y_2(collector, 9);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                kFunction = new Y_2(collector, 13);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                kFunction = new Y_2(collector, 14);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                kFunction = new Y_2(collector, 23);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                kFunction = new Y_2(collector, 24);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                kFunction = new Y_2(collector, 25);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                kFunction = new Y_2(collector, 26);
                this.delegate.collect(kFunction, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
