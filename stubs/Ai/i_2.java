package Ai;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for kotlinx.coroutines' FlowCollector under its shrunk name: {@code f} is its emit,
 * and the library's emit hands on to it, so a shrunk collector is a real one.
 */
public interface i_2 extends FlowCollector<Object> {
    /** Takes the next value of the flow; may suspend. */
    Object f(Object value, Wg.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return f(value, continuation instanceof Wg.d_2 ? (Wg.d_2) continuation : new ContinuationAdapter(continuation));
    }
}
