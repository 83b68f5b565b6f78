package app.call.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Kotlin's {@code lazy} under the shrunk name that decompiled Java holders call:
 * {@code d} gives a synchronized lazy value that the initializer makes on first read.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static Lazy d(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The same with the thread-safety {@code mode} given. */
    public static Lazy c(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
