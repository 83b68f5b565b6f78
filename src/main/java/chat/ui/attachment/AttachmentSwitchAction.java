/*
 * Replays one of three attachment composables with a new composer, chosen by a kind number given
 * at construction. Kind 0 renders the badge, kind 1 the card, and any other value the tile. Each
 * branch forces the low bit of the stored changed flags, passes them through g0 and renders the
 * same attachment and modifier.
 */
package chat.ui.attachment;

import app.call.ui2.AttachmentBadge;

import app.call.ui2.AttachmentCard;

import app.call.ui2.AttachmentTile;

import io.getstream.chat.android.models.Attachment;

public final class AttachmentSwitchAction implements fh.p_2 {
    public final Attachment $attachment;
    public final int $changedFlags;
    public final androidx.compose.ui.Modifier $modifier;

    public final int $kind;

    /**
     * Kind has no effect until invoke; for example, kind 5 falls to the default branch and renders
     * the tile.
     */
    public AttachmentSwitchAction(Attachment attachment, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.$kind = kind;
        this.$attachment = attachment;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        // Each case repeats the cast and the flag step, so only the final render call differs.
        switch (this.$kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) $changed).intValue();
                int easInt = w0.d_2.g0(this.$changedFlags | 1);
                AttachmentBadge.render(this.$attachment, this.$modifier, composer, easInt);
                return Sg.A_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) $changed).intValue();
                int easInt1 = w0.d_2.g0(this.$changedFlags | 1);
                AttachmentCard.render(this.$attachment, this.$modifier, composer, easInt1);
                return Sg.A_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) $changed).intValue();
                int easInt2 = w0.d_2.g0(this.$changedFlags | 1);
                AttachmentTile.render(this.$attachment, this.$modifier, composer, easInt2);
                return Sg.A_2.a;
            }
        }
    }
}
