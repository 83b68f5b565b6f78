/*
 * Holds a MutableStateFlow seeded with an a_2 made from g_2.a; t waits on it through t_2.q,
 * passing the flow as variant 0 of DelegatingSuspendFunction.
 */
package app.chat.compose2;

import Ai.t_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import E1.a_2;

import app.async2.g_2;

public final class LazyStartupProvider implements H3.h_2 {
    public final MutableStateFlow startupFlow;

    public LazyStartupProvider() {
        long size = g_2.a;
        this.startupFlow = t_2.c(new a_2(size));
    }

    @Override
    public final Object t(kotlin.coroutines.Continuation continuation) {
        return t_2.q(new DelegatingSuspendFunction(this.startupFlow, 0), continuation);
    }
}
