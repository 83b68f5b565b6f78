/*
 * Writes a float into state through state.j. In mode 0 the float comes from the high half of a
 * packed long, and in other modes from a Float argument.
 */
package app.compose4;

import E1.j_2;

import Sg.A_2;

import fh.l;

import w0.Y_2;

public final class FloatStateSetter implements l {

    public final int kind;
    public final Y_2 state;

    public FloatStateSetter(Y_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For example, packed 0x0000000500000009 gives 5 and then 5.0f, and the low 32
                // bits are dropped; the shift is arithmetic, so a negative high half stays
                // negative.
                long packed = ((j_2) obj).a;
                // the upper 32 bits hold an int, converted to float
                this.state.j((float) (int) (packed >> 32));
                return A_2.a;
            case 1:
                float value = ((Float) obj).floatValue();
                this.state.j(value);
                return A_2.a;
            default:
                float value2 = ((Float) obj).floatValue();
                this.state.j(value2);
                return A_2.a;
        }
    }
}
