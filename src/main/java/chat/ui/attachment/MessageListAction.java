/*
 * Captures the arguments of an attachment-row composable call and replays them into it, with the
 * supplied composer, on each invoke. The incoming changed value is read but not used. Bit 0 of the
 * stored changed flags is forced on, and both flag words pass through g0 before the call, in the
 * order the constructor took them.
 */
package chat.ui.attachment;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;

public final class MessageListAction implements fh.p_2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final fh.q_2 $placeholder;
    public final float $spacing;
    public final ArrayList $items;
    public final Message $message;
    public final int $index;
    public final fh.v_2 $renderer;
    public final fh.l $onClick;
    public final fh.l $onLongClick;


    /**
     * Constructor order matches the row call: items, index, spacing, message, click and long-click
     * callbacks, renderer, placeholder, then flags.
     */
    public MessageListAction(ArrayList items, int index, float spacing, Message message, fh.l function, fh.l function2, fh.v_2 function3, fh.q_2 function4, int changedFlags, int defaultFlags) {
        this.$items = items;
        this.$index = index;
        this.$spacing = spacing;
        this.$message = message;
        this.$onClick = function;
        this.$onLongClick = function2;
        this.$renderer = function3;
        this.$placeholder = function4;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        int easInt = w0.d_2.g0(this.$changedFlags | 1);
        int easInt2 = w0.d_2.g0(this.$defaultFlags);
        fh.q_2 elseFlag = this.$placeholder;
        AttachmentLayouts.attachmentRow(this.$items, this.$index, this.$spacing, this.$message, this.$onClick, this.$onLongClick, this.$renderer, elseFlag, composer, easInt, easInt2);
        return Sg.A_2.a;
    }
}
