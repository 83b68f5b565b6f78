/*
 * Defers a CallScreens.showFooter call with a stored long value and Modifier until it is invoked
 * with a Composer; the third constructor argument is not stored.
 */
package app.compose.wrappers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.call.ui.CallScreens;

import functions.Function2;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaD implements Function2 {

    public final long value;
    public final Modifier modifier;

    public ComposeLambdaD(long value, Modifier modifier, int i) {
        super();
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1c = (Composer) p1;
        ((Integer) p2).intValue();
        // 6 | 1 is 7, so ChangedFlags.update always receives 7 here.
        int fl = ChangedFlags.update(6 | 1);
        CallScreens.showFooter(
                value,
                this.modifier, p1c, fl);
        return Unit.INSTANCE;
    }
}
