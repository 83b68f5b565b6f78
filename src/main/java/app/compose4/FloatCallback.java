/*
 * Forwards a float to another callback. In mode 0 the float comes from a P0.c_2 position through
 * WaveformComposables.toProgress with state.i(). In every other mode the incoming Float is
 * forwarded as given and then passed to state.j.
 */
package app.compose4;

import Sg.A_2;

import app.call.ui.WaveformComposables;

import fh.l;

import w0.Y_2;

public final class FloatCallback implements l {

    public final int kind;
    public final l callback;
    public final Y_2 state;

    public FloatCallback(l function1, Y_2 state, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long position = ((P0.c_2) obj).a;
                Float progress = WaveformComposables.toProgress(this.state.i(), position);
                this.callback.invoke(progress);
                return A_2.a;
            // Case 1 and the default run the same steps: the callback gets the boxed value first,
            // and only then does state.j receive it.
            case 1:
                Float value = (Float) obj;
                float floatValue = value;
                this.callback.invoke(value);
                this.state.j(floatValue);
                return A_2.a;
            default:
                Float value2 = (Float) obj;
                float floatValue2 = value2;
                this.callback.invoke(value2);
                this.state.j(floatValue2);
                return A_2.a;
        }
    }
}
