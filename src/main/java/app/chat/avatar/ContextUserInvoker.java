/*
 * Defers one of two userSubtitle composables. It stores a context, a user and flags so that invoke
 * can call ReactionPicker or UserRows once the composer arrives.
 */
package app.chat.avatar;

import Sg.A_2;

import c0.e0_2;

import app.call.ui.ReactionPicker;
import callui.UserRows;

import io.getstream.chat.android.models.User;

import chatstate.ReactionEntry;

/**
 * Generic delegate that forwards a Composable lambda's {@code (composer, changed)}
 * callback to a fixed parameter list on the target composable.
 */
public final class ContextUserInvoker implements fh.p_2 {

    /**
     * 1 from the constructor without a ReactionEntry and 0 from the one with it; only 0 routes to
     * ReactionPicker.
     */
    public final int kind;
    public final e0_2 context;
    public final User user;
    public final int flags;

    public ContextUserInvoker(e0_2 context, User user, int flags) {
        this.kind = 1;
        this.context = context;
        this.user = user;
        this.flags = flags;
    }

    public ContextUserInvoker(e0_2 context, ReactionEntry entry, User user, int flags) {
        this.kind = 0;
        this.context = context;
        this.user = user;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Both branches give w0.d_2.g0 the flags with bit 0 set; for example, 2 becomes 3.
            case 0 -> ReactionPicker.userSubtitle(context, (ReactionEntry) null, user, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            default -> UserRows.userSubtitle(context, user, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
        }
        return A_2.a;
    }
}
