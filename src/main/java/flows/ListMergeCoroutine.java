/*
 * Four-argument coroutine lambda that packs a CallScope and two further values into a Triple. The
 * mode in $r8$classId decides their types: 0 treats the pair as Lists, and any other value treats
 * it as CallState. Each invoke builds a fresh instance, stores the three inputs in L$0 to L$2, and
 * runs invokeSuspend immediately. That step never suspends, so the Triple is returned directly.
 */
package flows;

import call.CallScope;
import app.call.member.CallState;

import app.call.ui.g0_2;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ListMergeCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public CallScope L$0;
    public Object L$1;
    public Object L$2;
    public final int $r8$classId;

    /**
     * $property is passed to SuspendLambda as the arity, and invoke always passes 4.
     */
    public ListMergeCoroutine(int $property, Continuation continuation, int $r8$classId2) {
        super($property, continuation);
        this.$r8$classId = $r8$classId2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is handed to g0_2.f before any field is read.
                g0_2.f($result);
                CallScope scope = this.L$0;
                List be = (List) this.L$1;
                List sub = (List) this.L$2;
                // Order is kept: the scope comes first, then the first and second values in the
                // order invoke received them.
                return new Triple(scope, be, sub);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                g0_2.f($result);
                CallScope scope2 = this.L$0;
                CallState be2 = (CallState) this.L$1;
                CallState sub2 = (CallState) this.L$2;
                return new Triple(scope2, be2, sub2);
        }
    }

    @Override
    public final Object invoke(Object $this$null, Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                CallScope callScope = (CallScope) $this$null;
                List p2 = (List) obj;
                List p3 = (List) obj2;
                Continuation $completion = (Continuation) obj3;
                // Mode 0 is passed on so invokeSuspend takes the List branch. The new instance
                // gives each call its own L$ fields instead of writing into this one.
                ListMergeCoroutine it = new ListMergeCoroutine(4, $completion, 0);
                it.L$0 = callScope;
                it.L$1 = p2;
                it.L$2 = p3;
                return it.invokeSuspend(Unit.INSTANCE);
            default:
                CallScope callScope2 = (CallScope) $this$null;
                CallState p22 = (CallState) obj;
                CallState p32 = (CallState) obj2;
                Continuation $completion2 = (Continuation) obj3;
                // Any mode other than 0 creates an instance fixed to mode 1, which still lands in
                // the default CallState branch.
                ListMergeCoroutine it2 = new ListMergeCoroutine(4, $completion2, 1);
                it2.L$0 = callScope2;
                it2.L$1 = p22;
                it2.L$2 = p32;
                return it2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
