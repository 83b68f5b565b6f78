/*
 * Defers one of two userRow composables. Either constructor stores a user, a click handler, a
 * modifier and three fh.r_2 slot values. invoke hands these in the same order, together with the
 * composer, to ReactionPicker.userRow or UserRows.userRow. The constructor used is the only thing
 * that decides which target runs.
 */
package app.chat.avatar;

import Sg.A_2;

import app.call.ui.ReactionPicker;
import callui.UserRows;

import io.getstream.chat.android.models.User;

import chatstate.ReactionEntry;

/**
 * Generic delegate that forwards a Composable lambda's {@code (composer, changed)}
 * callback to a fixed parameter list on the target composable.
 */
public final class UserRowInvoker implements fh.p_2 {

    /**
     * 0 when built with a ReactionEntry and 1 otherwise; invoke sends 0 to ReactionPicker and
     * every other value to UserRows.
     */
    public final int kind;
    public final User user;
    public final fh.l onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * leading, center and trailing are passed in that order to both targets, so swapping them in a
     * constructor swaps the arguments each target receives.
     */
    public final fh.r_2 leading;
    public final fh.r_2 center;
    public final fh.r_2 trailing;
    public final int flags;

    public UserRowInvoker(User user, fh.l onClick,
                          androidx.compose.ui.Modifier modifier, fh.r_2 leading,
                          fh.r_2 center, fh.r_2 trailing, int flags) {
        this.kind = 1;
        this.user = user;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.center = center;
        this.trailing = trailing;
        this.flags = flags;
    }

    public UserRowInvoker(ReactionEntry entry, User user, fh.l onClick,
                          androidx.compose.ui.Modifier modifier, fh.r_2 leading, fh.r_2 center,
                          fh.r_2 trailing, int flags) {
        this.kind = 0;
        this.user = user;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leading = leading;
        this.center = center;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // This target takes an extra leading ReactionEntry parameter ahead of the arguments it
            // shares with UserRows.userRow.
            case 0 -> ReactionPicker.userRow(
                    (ReactionEntry) null, user, onClick, modifier,
                    leading, center, trailing, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            // Both calls pass flags | 1, so flags 8 arrives as 9.
            default -> UserRows.userRow(
                    user, onClick, modifier,
                    leading, center, trailing, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
        }
        return A_2.a;
    }
}
