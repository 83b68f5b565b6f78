package app.compose4;

import Sg.A_2;

import app.call.ui.AppUtils;

import fh.p_2;

import r1.J_2;

import w0.d_2;
import w0.o_2;

/**
 * Re-invokes CountdownText with the captured arguments when the composable is recomposed.
 */
public final class SizedComposable implements p_2 {
    public final float width;
    public final Integer tint;
    public final J_2 shape;
    public final int flags;

    public SizedComposable(float width, Integer tint, J_2 shape, int flags) {
        this.width = width;
        this.tint = tint;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;

        // OR-ing in 1 forces the recompose bit before the flags are unpacked, so the call reruns.
        int changed = d_2.g0(this.flags | 1);
        float width = this.width;
        Integer tint = this.tint;
        J_2 shape = this.shape;
        AppUtils.CountdownText(width, tint, shape, composer, changed);
        return A_2.a;
    }
}
