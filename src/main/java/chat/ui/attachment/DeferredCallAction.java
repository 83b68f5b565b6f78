/*
 * Defers a two-argument call on an attachment and a list. Each constructor records kind 0 or 1
 * according to its parameter order. Invoke then passes the two values to the action in that same
 * order: list then attachment for kind 0, attachment then list for kind 1.
 */
package chat.ui.attachment;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

public final class DeferredCallAction implements fh.a_2 {
    public final Attachment $attachment;

    public final fh.p_2 $action;
    public final List $items;

    public final int $kind;

    public DeferredCallAction(fh.p_2 action, Attachment attachment, List items) {
        this.$kind = 1;

        this.$action = action;
        this.$attachment = attachment;
        this.$items = items;
    }

    public DeferredCallAction(fh.p_2 function, List list, Attachment attachment) {
        this.$kind = 0;

        this.$action = function;
        this.$items = list;
        this.$attachment = attachment;
    }

    public Object invoke() {
        switch (this.$kind) {
            case 0:
                this.$action.invoke(this.$items, this.$attachment);
                return Sg.A_2.a;
            default:
                this.$action.invoke(this.$attachment, this.$items);
                return Sg.A_2.a;
        }
    }
}
