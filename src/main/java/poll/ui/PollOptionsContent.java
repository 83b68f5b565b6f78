/*
 * Renders poll content, turning the three per-option callbacks into remembered one-argument
 * handlers bound to the current message and poll. Each handler is a PollOptionCallback kept in the
 * Composer's slot table. It is rebuilt only when its callback, the message or the poll changes, so
 * repeat compositions reuse the same instances. The three handlers go to PollContentView.Content
 * in the vote, select and remove positions.
 */
package poll.ui;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import functions.ComposableFunction3;
import functions.Function1;
import functions.Function2;

import runtime.Composables;
import androidx.compose.runtime.Composer;

import app.call.ui2.PollContentView;

import kotlin.Unit;

public final class PollOptionsContent implements Function2 {
    public final Message message;
    public final Poll poll;
    public final boolean enabled;
    public final Function1 onTitleClick;
    public final ComposableFunction3 onOptionVote;
    public final ComposableFunction3 onOptionSelect;
    public final ComposableFunction3 onOptionRemove;
    public final Function2 content;
    public final ComposableFunction3 footerContent;

    public PollOptionsContent(Message message, Poll poll, boolean enabled, Function1 onTitleClick, ComposableFunction3 onOptionVote, ComposableFunction3 onOptionSelect, ComposableFunction3 onOptionRemove, Function2 content, ComposableFunction3 footerContent) {
        this.message = message;
        this.poll = poll;
        this.enabled = enabled;
        this.onTitleClick = onTitleClick;
        this.onOptionVote = onOptionVote;
        this.onOptionSelect = onOptionSelect;
        this.onOptionRemove = onOptionRemove;
        this.content = content;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Skips the whole body when bits 0 and 1 of the changed flags equal 2 and the Composer is
        // skipping. For flags 2 that holds; for flags 1 it does not.
        if((((Number)object1).intValue() & 3) != 2 || !((Composer)object0).getSkipping()) {
            ((Composer)object0).startReplaceGroup(-91254395);
            // All three changed() calls run before the if, not inside a short-circuit ||. This way
            // the same slots are visited in the same order on every composition; skipping one
            // would misalign later reads.
            boolean z = ((Composer)object0).changed(this.onOptionVote);
            boolean z1 = ((Composer)object0).changed(this.message);
            boolean z1p = ((Composer)object0).changed(this.poll);
            Object object2 = ((Composer)object0).rememberedValue();
            // The EMPTY marker means nothing has been stored yet, so the first composition always
            // builds the handler.
            if(z || z1 || z1p || object2 == Composables.EMPTY) {
                // Selector 0 goes with the vote callback; select and remove below use 1 and 2.
                object2 = new PollOptionCallback(this.onOptionVote, this.message, this.poll, 0);
                ((Composer)object0).updateRememberedValue(object2);
            }
            ((Composer)object0).endReplaceGroup();
            ((Composer)object0).startReplaceGroup(-91244410);
            boolean z2 = ((Composer)object0).changed(this.onOptionSelect);
            boolean z3 = ((Composer)object0).changed(this.message);
            boolean z4 = ((Composer)object0).changed(this.poll);
            Object object3 = ((Composer)object0).rememberedValue();
            if(z2 || z3 || z4 || object3 == Composables.EMPTY) {
                object3 = new PollOptionCallback(this.onOptionSelect, this.message, this.poll, 1);
                ((Composer)object0).updateRememberedValue(object3);
            }
            ((Composer)object0).endReplaceGroup();
            ((Composer)object0).startReplaceGroup(-91250077);
            boolean z5 = ((Composer)object0).changed(this.onOptionRemove);
            boolean z6 = ((Composer)object0).changed(this.message);
            boolean z7 = ((Composer)object0).changed(this.poll);
            Object object4 = ((Composer)object0).rememberedValue();
            if(z5 || z6 || z7 || object4 == Composables.EMPTY) {
                object4 = new PollOptionCallback(this.onOptionRemove, this.message, this.poll, 2);
                ((Composer)object0).updateRememberedValue(object4);
            }
            ((Composer)object0).endReplaceGroup();
            // The remembered objects are cast to Function1 here, and the final 0 is passed as the
            // flags for Content.
            PollContentView.Content(this.message, this.poll, this.enabled, this.onTitleClick, ((Function1)object2), ((Function1)object3), ((Function1)object4), this.content, this.footerContent, ((Composer)object0), 0);
            return Unit.INSTANCE;
        }
        ((Composer)object0).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
