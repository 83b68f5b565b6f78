/*
 * Replays either the primary or the secondary content composable with the same state, modifier and
 * content function, chosen by a kind number. Both branches set bit 0 of the stored changed flags
 * and pass them through g0 first.
 */
package chat.ui.attachment;

import states.ContentState;

public final class PairedAction implements fh.p_2 {
    public final J0.o_2 $modifier;
    public final ContentState $state;
    public final int $changedFlags;
    public final fh.p_2 $content;

    public final int $kind;

    public PairedAction(ContentState state, J0.o_2 modifier, fh.p_2 function, int changedFlags, int kind) {
        this.$kind = kind;
        this.$state = state;
        this.$modifier = modifier;
        this.$content = function;
        this.$changedFlags = changedFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        // Only 0 picks the primary path, so kinds 1, 2 or -1 all render the secondary content.
        switch (this.$kind) {
            case 0: {
                w0.o_2 composer = (w0.o_2) $composer;
                ((Number) $changed).intValue();
                int easInt = w0.d_2.g0(this.$changedFlags | 1);
                J0.o_2 modifier = this.$modifier;
                fh.p_2 function = this.$content;

                PrimaryContent.content(this.$state, modifier, function, composer, easInt);
                return Sg.A_2.a;
            }
            default: {
                w0.o_2 composer = (w0.o_2) $composer;
                ((Number) $changed).intValue();
                int easInt1 = w0.d_2.g0(this.$changedFlags | 1);
                J0.o_2 modifier2 = this.$modifier;
                fh.p_2 function2 = this.$content;

                SecondaryContent.content(this.$state, modifier2, function2, composer, easInt1);
                return Sg.A_2.a;
            }
        }
    }
}
