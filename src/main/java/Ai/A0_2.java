/*
 * Keeps a single claim slot in an AtomicReference: a() succeeds only while the slot is empty,
 * filling it with t_2.c, and b() empties it again and returns Bi.b_2.a.
 */
package Ai;

import java.util.concurrent.atomic.AtomicReference;

public final class A0_2 extends Bi.c_2 {
    public final AtomicReference a = new AtomicReference<>(null);

    @Override
    public final boolean a(Bi.a_2 owner) {
        // The cast throws ClassCastException for any owner that is not a MutableStateFlow.
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) owner;
        AtomicReference reference = this.a;
        boolean acquired;
        // A filled slot means an earlier claim is still held, so a second claim reports false.
        if (reference.get() != null) {
            acquired = false;
        } else {
            reference.set(t_2.c);
            acquired = true;
        }
        return acquired;
    }

    @Override
    public final Wg.d_2[] b(Bi.a_2 owner) {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) owner;
        a.set(null);
        return Bi.b_2.a;
    }
}
