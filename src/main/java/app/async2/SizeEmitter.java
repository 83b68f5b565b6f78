/*
 * Publishes layout constraints to a target as a coroutine body that runs once. The host's packed
 * size is split into width and height. When both are positive, constraints fixed to that size are
 * built; otherwise the painter's stored constraints are used. The chosen value is wrapped and set
 * on the target's startup flow, if there is a target.
 */
package app.async2;

import app.chat.compose2.LazyStartupProvider;

public final class SizeEmitter extends Yg.j_2 implements fh.p_2 {
    public final CallScreenHost $constraints;
    public final c0.w_2 $painter;
    public final LazyStartupProvider $target;

    public SizeEmitter(CallScreenHost callScreenHost, c0.w_2 painter, LazyStartupProvider target, Wg.d_2 continuation) {
        super(2, continuation);
        this.$constraints = callScreenHost;
        this.$painter = painter;
        this.$target = target;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object value) {
        return new SizeEmitter(this.$constraints, this.$painter, this.$target, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        // Creates a fresh copy for this continuation and runs its body at once with the unit
        // value.
        return ((SizeEmitter) a((Wg.d_2) continuation, scope)).h(Sg.A_2.a);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.g0_2.f(obj);
        // Width sits in the upper 32 bits and height in the lower 32. For example, 100 shifted
        // left by 32 plus 200 gives width 100 and height 200.
        long packedSize = this.$constraints.size;
        int width = (int) (packedSize >> 32);
        c0.w_2 videoStyle = this.$painter;
        long constraints = videoStyle.b;
        // A known, positive size gives fixed constraints; otherwise the scope's constraints are used.
        if (width > 0) {
            int height = (int) (packedSize & 4294967295L);
            if (height > 0) {
                long previous = videoStyle.b;
                constraints = E1.a_2.a(width, width, height, height);
            }
        }
        long resolved = constraints;
        LazyStartupProvider lazyStartupProvider = this.$target;
        // With no target, the constraints are still worked out but nothing is published.
        if (lazyStartupProvider != null) {
            lazyStartupProvider.startupFlow.setValue(new E1.a_2(resolved));
        }
        return Sg.A_2.a;
    }
}
