package app.ui3;

import Sg.Unit;

import app.call.ui.SnackbarComposables;

import fh.Function2;

import r1.J_2;

import J0.o_2;
import w0.Composer;
import w0.d_2;

public final class ComposeRenderer implements Function2 {
    public final o_2 modifier;
    public final float alpha;
    public final J_2 brush;
    public final long durationMillis;
    public final int changed;
    public final int flags;

    public ComposeRenderer(o_2 modifier, float alpha, J_2 brush, long durationMillis, int changed, int flags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.brush = brush;
        this.durationMillis = durationMillis;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).getClass();
        int updated = d_2.g0(this.changed | 1);
        J_2 style = this.brush;
        long j = this.durationMillis;
        int i = this.flags;
        SnackbarComposables.SnackbarMessage(this.modifier, this.alpha, style, j, composer2, updated, i);
        return Unit.INSTANCE;
    }
}
