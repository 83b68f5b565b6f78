/*
 * Three-argument coroutine lambda that takes a P0.c_2 value, keeps its long field, and hands a new
 * P0.c_2 rebuilt from that long to a stored callback. Each invoke creates a fresh instance, stores
 * the long in J$0, and runs invokeSuspend right away; that step never suspends and returns Unit.
 */
package app.chat.ui3;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReactionCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 $callback;
    public long J$0;

    public ReactionCollector(Function1 $callback, Continuation continuation) {
        super(3, continuation);
        this.$callback = $callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the callback runs.
        ResultKt.throwOnFailure($result);
        this.$callback.invoke(new P0.c_2(this.J$0));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object $this$null, Object offset, Object p2) {
        Continuation $completion = (Continuation) p2;
        // Only the long field is carried across; the first argument is ignored.
        long offset2 = ((P0.c_2) offset).a;
        // A new instance per call gives each invocation its own J$0.
        ReactionCollector reactionCollector = new ReactionCollector(this.$callback, $completion);
        reactionCollector.J$0 = offset2;
        return reactionCollector.invokeSuspend(Unit.INSTANCE);
    }
}
