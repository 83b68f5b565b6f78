/*
 * Captures the arguments of a SnackbarMessage call and replays them when invoke receives a
 * Composer.
 */
package app.ui3;

import kotlin.Unit;

import app.call.ui.SnackbarComposables;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import w0.d_2;

public final class ComposeRenderer implements Function2 {
    public final Modifier modifier;
    public final float alpha;
    public final TextStyle brush;
    public final long durationMillis;
    /**
     * This field, not flags, gets its low bit set and goes through g0. Flags is passed raw as the
     * last argument.
     */
    public final int changed;
    public final int flags;

    public ComposeRenderer(Modifier modifier, float alpha, TextStyle brush, long durationMillis, int changed, int flags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.brush = brush;
        this.durationMillis = durationMillis;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The line after this cast throws if changed is null or not a Number, and the value is
        // unused.
        Composer composer2 = (Composer) composer;
        ((Number) changed).getClass();
        // For example, a stored changed of 0 reaches g0 as 1.
        int updated = d_2.g0(this.changed | 1);
        TextStyle style = this.brush;
        long j = this.durationMillis;
        int i = this.flags;
        SnackbarComposables.SnackbarMessage(this.modifier, this.alpha, style, j, composer2, updated, i);
        return Unit.INSTANCE;
    }
}
