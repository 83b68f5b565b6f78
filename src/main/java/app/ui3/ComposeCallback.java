/*
 * Captures the arguments of one ClickableCard call so it can be run later as a Function2 with a
 * Composer.
 */
package app.ui3;

import kotlin.Unit;

import app.call.ui.CardComposables;

import kotlin.jvm.functions.Function2;
import fh.a_2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeCallback implements Function2 {
    public final Modifier modifier;
    /**
     * Named insets, but it holds the Shape given as the constructor's border argument.
     */
    public final Shape insets;
    public final long duration;
    public final a_2 onClick;
    public final E0.d_2 titleStyle;
    public final E0.d_2 textStyle;
    public final int flags;

    public ComposeCallback(Modifier modifier, Shape border, long j, a_2 onClick, E0.d_2 titleStyle, E0.d_2 textStyle, int i) {
        this.modifier = modifier;
        this.insets = border;
        this.duration = j;
        this.onClick = onClick;
        this.titleStyle = titleStyle;
        this.textStyle = textStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The line after this cast throws if changed is null or not a Number, and its value is
        // never used.
        Composer composer2 = (Composer) composer;
        ((Number) changed).getClass();
        // The stored flags get their low bit set before g0, so 6 becomes 7.
        int updated = w0.d_2.g0(this.flags | 1);
        E0.d_2 lambda = this.titleStyle;
        E0.d_2 lambda2 = this.textStyle;
        CardComposables.ClickableCard(this.modifier, this.insets, this.duration, this.onClick, lambda, lambda2, composer2, updated);
        return Unit.INSTANCE;
    }
}
