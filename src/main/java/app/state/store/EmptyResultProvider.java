package app.state.store;

import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class EmptyResultProvider implements Function0 {
    public static final EmptyResultProvider instance = new EmptyResultProvider();

    @Override
    public final Object invoke() {
        // Reading the field makes sure EmptySetHolder is initialized first.
        Set ignored = EmptySetHolder.empty;
        // The return value does not depend on the set that was read.
        return Tg.y_2.X;
    }
}
