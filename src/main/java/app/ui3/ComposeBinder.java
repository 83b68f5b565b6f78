/*
 * Defers one of three composable calls until invoke receives a Composer. Kind 0 runs
 * LoadingIndicator, 1 runs ResourceContent and any other value runs AttachmentContent, each given
 * content plus index and flags.
 */
package app.ui3;

import Sg.Unit;

import app.call.ui.AccessComponents;

import app.call.ui2.ResourceComposables;

import chat.ui.attachment.AttachmentComposables;

import fh.Function2;

import J0.o_2;
import w0.Composer;
import w0.d_2;

public final class ComposeBinder implements Function2 {
    public final int kind;
    public final o_2 content;
    public final int index;
    public final int flags;

    public ComposeBinder(int index, int flags, int kind, o_2 content) {
        this.kind = kind;
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The line after this cast throws if changed is null or not a Number, and its
                // value is otherwise unused.
                Composer composer2 = (Composer) composer;
                ((Number) changed).getClass();
                // Kind 0 sets the low bit on index, so 2 reaches g0 as 3, and passes flags
                // unchanged.
                int updated = d_2.g0(this.index | 1);
                o_2 modifier = this.content;
                AccessComponents.LoadingIndicator(updated, this.flags, modifier, composer2);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Number) changed).getClass();
                // Other kinds swap roles: flags gets the low bit and index passes unchanged.
                int updated2 = d_2.g0(this.flags | 1);
                o_2 modifier2 = this.content;
                ResourceComposables.ResourceContent(this.index, updated2, modifier2, composer3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Number) changed).getClass();
                int updated3 = d_2.g0(this.flags | 1);
                o_2 modifier3 = this.content;
                AttachmentComposables.AttachmentContent(this.index, updated3, modifier3, composer4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Equivalent to the main constructor with kind 0.
     */
    public ComposeBinder(o_2 content, int index, int flags) {
        this.kind = 0;
        this.content = content;
        this.index = index;
        this.flags = flags;
    }
}
