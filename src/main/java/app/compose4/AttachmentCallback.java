/*
 * A callback object with two modes, picked by which constructor runs. Mode 0 takes a P0.c_2
 * position, sets flag to true, turns the position into a progress Float with
 * WaveformComposables.toProgress and state.i(), and forwards it. Mode 1 passes a float to state.j
 * and forwards the Attachment held in flag.
 */
package app.compose4;

import Sg.A_2;

import app.call.ui.WaveformComposables;

import fh.l;

import io.getstream.chat.android.models.Attachment;

import androidx.compose.runtime.MutableState;
import w0.Y_2;

public final class AttachmentCallback implements l {

    public final int kind;
    public final l callback;
    public final MutableState flag;
    public final Y_2 state;

    /**
     * In mode 0, flag is written with Boolean.TRUE, so it must hold a Boolean-typed value.
     */
    public AttachmentCallback(l function1, MutableState flag, Y_2 state) {
        this.kind = 0;
        this.callback = function1;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                P0.c_2 offset = (P0.c_2) obj;
                // Flag is set before the callback runs, so the callback already sees it as true.
                this.flag.setValue(Boolean.TRUE);
                long position = offset.a;
                Float progress = WaveformComposables.toProgress(this.state.i(), position);
                this.callback.invoke(progress);
                return A_2.a;
            default:
                float value = ((Float) obj).floatValue();
                this.state.j(value);
                // In mode 1, flag must hold an Attachment, or this cast fails.
                Attachment attachment = (Attachment) this.flag.getValue();
                this.callback.invoke(attachment);
                return A_2.a;
        }
    }

    /**
     * This overload takes state before flag, and that argument order selects mode 1.
     */
    public AttachmentCallback(l function1, Y_2 state, MutableState flag) {
        this.kind = 1;
        this.callback = function1;
        this.state = state;
        this.flag = flag;
    }
}
