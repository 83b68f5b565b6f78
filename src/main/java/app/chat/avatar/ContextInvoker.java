/*
 * Defers one of two trailingAction composables, holding only a context value and flags until
 * invoke receives the composer.
 */
package app.chat.avatar;

import Sg.A_2;

import c0.e0_2;

import app.call.ui.ReactionPicker;
import callui.UserRows;

import chatstate.ReactionEntry;

/**
 * Generic delegate that forwards a Composable lambda's {@code (composer, changed)}
 * callback to a fixed parameter list on the target composable.
 */
public final class ContextInvoker implements fh.p_2 {

    /**
     * Set by the constructor that is used: 1 from the two-argument form and 0 from the form that
     * also takes a ReactionEntry. In invoke, 0 goes to ReactionPicker and any other value to
     * UserRows.
     */
    public final int kind;
    public final e0_2 context;
    public final int flags;

    public ContextInvoker(e0_2 context, int flags) {
        this.kind = 1;
        this.context = context;
        this.flags = flags;
    }

    public ContextInvoker(e0_2 context, ReactionEntry entry, int flags) {
        this.kind = 0;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Passes flags | 1, so for flags 4 the value given to w0.d_2.g0 is 5.
            case 0 -> ReactionPicker.trailingAction(context, (ReactionEntry) null, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            default -> UserRows.trailingAction(context, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
        }
        return A_2.a;
    }
}
