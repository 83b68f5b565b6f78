/*
 * Stores the arguments captured at construction. When invoked with a Composer and an Integer, it
 * forwards them to CallScreen.Content together with that composer. The Integer is only
 * null-checked. The changed value passed along is the result of w0.d_2.g0 applied to a fixed
 * constant.
 */
package app.ui.compose2;

import kotlin.Unit;

import app.call.ui2.CallScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls {@link CallScreen#Content} again with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0<Unit> onClick;
    public final E0.d_2 colors;
    public final String text;
    public final long durationMillis;
    public final androidx.compose.ui.text.TextStyle shape;
    public final float alpha;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        int changed = w0.d_2.g0(114819457);
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function0<Unit> onClick = this.onClick;
        final E0.d_2 colors = this.colors;
        final String text = this.text;
        final long durationMillis = this.durationMillis;
        final androidx.compose.ui.text.TextStyle shape = this.shape;
        final androidx.compose.foundation.layout.Arrangement.Horizontal alignment = c0.m_2.a;
        final float alpha = this.alpha;
        // Arguments go in the order modifier, onClick, colors, text, durationMillis, shape, alpha,
        // and then the composer and changed value.
        CallScreen.Content(modifier, onClick, colors, text, durationMillis, shape, alpha, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * Only the seven values are stored in fields for invoke to pass along again.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, E0.d_2 colors, String text, long durationMillis, androidx.compose.ui.text.TextStyle shape, float alpha, int i) {
        androidx.compose.foundation.layout.Arrangement.Horizontal alignment = c0.m_2.a;
        this.modifier = modifier;
        this.onClick = onClick;
        this.colors = colors;
        this.text = text;
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.alpha = alpha;
    }
}
