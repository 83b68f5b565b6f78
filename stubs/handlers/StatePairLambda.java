package handlers;

import kotlin.Unit;

/**
 * Plain stand-in for the bundled kind-switched lambda that holds two states, for the one kind its
 * caller builds: 8, the callback that app.call.ui2.ComposeUtils.rememberCallback remembers. Nothing
 * shows that callback's work, so invoking it does nothing and gives Unit.
 */
public final class StatePairLambda implements functions.Function1 {

    private final Object first;
    private final int kind;
    private final Object second;

    public StatePairLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
