package app.call.ui;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Kotlin's {@code lazy} under the shrunk name that decompiled Java holders call:
 * {@code d} gives a synchronized lazy value, as the {@link Sg.p_2} that its holders cast to, that the initializer makes on first read.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static Sg.p_2 d(Function0 initializer) {
        return new Sg.LazyValue(LazyKt.lazy(initializer));
    }

    /** The same with the thread-safety {@code mode} given. */
    public static Sg.p_2 c(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new Sg.LazyValue(LazyKt.lazy(mode, initializer));
    }
}
