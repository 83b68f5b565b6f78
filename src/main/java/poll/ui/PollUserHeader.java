/*
 * Captures a message, user and changed flags and re-issues a header call with a supplied Composer.
 * It calls Header for selector 0 and CompactHeader for any other value. Both paths set bit 0 of
 * the stored flags before updateChangedFlags, so flags 2 are sent as 3.
 */
package poll.ui;

import app.call.ui2.PollUserHeaderView;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

import kotlin.Unit;

public final class PollUserHeader implements Function2 {
    // Selects between the full and the compact header.
    public final int $switch;
    public final Message $message;
    public final User $user;
    /**
     * Stored as given; the bit is added at each invoke, not here.
     */
    public final int $changed;

    public PollUserHeader(Message message, User user, int changed, int switch_0) {
        this.$switch = switch_0;
        this.$message = message;
        this.$user = user;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.$switch) {
            case 0: {
                PollUserHeaderView.Header(this.$message, this.$user, ((Composer)object0), ComposeUpdater.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                PollUserHeaderView.CompactHeader(this.$message, this.$user, ((Composer)object0), ComposeUpdater.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
