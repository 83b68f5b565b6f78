/*
 * Six-argument suspend lambda whose body ignores every input and returns what load() gives on the
 * SourceHolder cast to ChannelRepository; invoke builds a fresh instance per call.
 */
package app.chat.flow;

import app.channel.source.SourceHolder;
import app.chat.messages.ChannelRepository;

import app.call.ui.g0_2;

import io.getstream.chat.android.models.ChannelData;

import java.util.List;

public final class ChannelDataLoader extends Yg.j_2 implements fh.t_2 {
    public final SourceHolder source;

    public ChannelDataLoader(SourceHolder sourceHolder, Wg.d_2 continuation) {
        // Arity 6 counts the five values plus the continuation that invoke receives.
        super(6, continuation);
        this.source = sourceHolder;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        // The cast throws ClassCastException if the holder is not a ChannelRepository.
        return ((ChannelRepository) this.source).load();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Only the continuation is used, yet all five values are still cast, so an argument of the
        // wrong type fails here.
        ChannelData data = (ChannelData) p1;
        List list = (List) p2;
        int i = ((Number) p3).intValue();
        int i2 = ((Number) p4).intValue();
        List list2 = (List) p5;
        Wg.d_2 continuation = (Wg.d_2) p6;
        return new ChannelDataLoader(this.source, continuation).h(Sg.A_2.a);
    }
}
