/*
 * A composable with two modes, chosen by constructor overload. Mode 0 draws
 * AppUtilsKt.CountdownTimer with an Integer, and mode 1 draws TimerControls.TimerButton with an
 * a_2 click action. Both overloads store the argument that differs in the single content field,
 * and invoke casts it back according to kind.
 */
package app.compose4;

import Sg.A_2;

import dd.F_2;

import app.call.ui.AppUtilsKt;

import app.controls.TimerControls;

import fh.a_2;

import fh.p_2;

import w0.d_2;
import androidx.compose.runtime.Composer;

public final class ThemedComposable implements p_2 {
    public final int kind;
    public final float weight;
    public final F_2 style;
    public final Object content;

    public ThemedComposable(float weight, F_2 timerStyle, a_2 onClick, int flags) {
        this.kind = 1;
        this.weight = weight;
        this.style = timerStyle;
        this.content = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                int changed = d_2.g0(1);
                float weight = this.weight;
                F_2 timerStyle = this.style;
                // content must be an Integer here, and only the float, Integer, F_2 constructor
                // stores one with kind 0.
                AppUtilsKt.CountdownTimer(weight, (Integer) this.content, timerStyle, composer, changed);
                return A_2.a;
            default:
                int changed2 = d_2.g0(1);
                float weight2 = this.weight;
                F_2 timerStyle2 = this.style;
                // This cast relies on the float, F_2, a_2 constructor having stored an a_2 with
                // kind 1.
                a_2 onClick = (a_2) this.content;
                TimerControls.TimerButton(weight2, timerStyle2, onClick, composer, changed2);
                return A_2.a;
        }
    }

    public ThemedComposable(float weight, Integer num, F_2 timerStyle, int flags) {
        this.kind = 0;
        this.weight = weight;
        this.content = num;
        this.style = timerStyle;
    }
}
