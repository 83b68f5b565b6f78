/*
 * Stores a width, a boxed Integer and a TextStyle. When invoked with a Composer, it renders
 * AppUtilsKt.CountdownText with them.
 */
package app.compose4;

import Sg.A_2;

import app.call.ui.AppUtilsKt;

import fh.p_2;

import androidx.compose.ui.text.TextStyle;

import w0.d_2;
import androidx.compose.runtime.Composer;

public final class SizedComposable implements p_2 {
    public final float width;
    public final Integer tint;
    public final TextStyle shape;
    public final int flags;

    public SizedComposable(float width, Integer tint, TextStyle shape, int flags) {
        this.width = width;
        this.tint = tint;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The stored flags are reused on each invocation, always with bit 0 set before d_2.g0, for
        // example 0 becomes 1.
        int changed = d_2.g0(this.flags | 1);
        float width = this.width;
        Integer tint = this.tint;
        TextStyle shape = this.shape;
        AppUtilsKt.CountdownText(width, tint, shape, composer, changed);
        return A_2.a;
    }
}
