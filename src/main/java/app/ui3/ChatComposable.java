/*
 * Defers one of three composable calls until invoke receives a Composer. The kind field picks the
 * call and the other fields supply its arguments. Kind 0 renders ActionContent, kind 1
 * IndexedContent, and any other kind RequestAccessButton.
 */
package app.ui3;

import Sg.Unit;

import app.call.ui.AccessComponents;
import app.call.ui.ActionComposables;

import app.call.ui2.IndexedComposables;

import fh.Function2;
import fh.a_2;

import J0.o_2;
import w0.Composer;
import w0.d_2;

public final class ChatComposable implements Function2 {
    public final int kind;
    public final o_2 slot;
    public final a_2 block;
    public final int variant;

    /**
     * Kind comes last here. The other constructor fixes kind at 1 and takes variant first.
     */
    public ChatComposable(o_2 modifier, a_2 callback, int variant, int kind) {
        this.kind = kind;
        this.slot = modifier;
        this.block = callback;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The low bit is forced on, so a variant of 4 reaches g0 as 5.
                int updated = d_2.g0(this.variant | 1);
                o_2 modifier = this.slot;
                a_2 callback = this.block;
                ActionComposables.ActionContent(modifier, callback, composer2, updated);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changed).intValue();
                // Here variant is a content argument, so g0 gets the constant 1 instead.
                int updated2 = d_2.g0(1);
                a_2 callback2 = this.block;
                o_2 slot = this.slot;
                IndexedComposables.IndexedContent(this.variant, callback2, slot, composer3, updated2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                int updated3 = d_2.g0(this.variant | 1);
                AccessComponents.RequestAccessButton(this.slot, this.block, composer4, updated3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Its changed argument is not stored.
     */
    public ChatComposable(int variant, a_2 callback, o_2 modifier, int changed) {
        this.kind = 1;
        this.variant = variant;
        this.block = callback;
        this.slot = modifier;
    }
}
