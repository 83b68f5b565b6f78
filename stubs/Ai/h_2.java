package Ai;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for kotlinx.coroutines' Flow under its shrunk name: {@code a} is the flow's collect,
 * taking the collector under its shrunk name ({@link i_2}); a plain collector is handed on through
 * one that emits to it.
 */
public interface h_2 extends Flow<Object> {
    Object a(i_2 collector, Wg.d_2 continuation);

    /** Collects into a plain library collector. */
    default Object a(FlowCollector<Object> collector, Wg.d_2 continuation) {
        return a(collector instanceof i_2 ? (i_2) collector : (i_2) collector::emit, continuation);
    }

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        @SuppressWarnings("unchecked")
        FlowCollector<Object> plain = (FlowCollector<Object>) collector;
        return a(plain, continuation instanceof Wg.d_2 ? (Wg.d_2) continuation : new ContinuationAdapter(continuation));
    }
}
