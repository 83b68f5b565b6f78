/*
 * Defers one of two userAvatar composables. It stores the user and flags, and invoke chooses
 * ReactionPicker or UserRows by kind.
 */
package app.chat.avatar;

import Sg.A_2;

import app.call.ui.ReactionPicker;
import callui.UserRows;

import io.getstream.chat.android.models.User;

import chatstate.ReactionEntry;

public final class UserInvoker implements fh.p_2 {

    /**
     * 1 from the user-only constructor and 0 from the one that also takes a ReactionEntry.
     */
    public final int kind;
    public final User user;
    public final int flags;

    public UserInvoker(User user, int flags) {
        this.kind = 1;
        this.user = user;
        this.flags = flags;
    }

    public UserInvoker(ReactionEntry entry, User user, int flags) {
        this.kind = 0;
        this.user = user;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // flags | 1 keeps bit 0 set, so flags 0 becomes 1.
            case 0 -> ReactionPicker.userAvatar((ReactionEntry) null, user, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
            default -> UserRows.userAvatar(user, (androidx.compose.runtime.Composer) composer, w0.d_2.g0(flags | 1));
        }
        return A_2.a;
    }
}
