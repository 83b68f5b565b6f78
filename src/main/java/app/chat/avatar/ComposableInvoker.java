/*
 * Adapts twelve composable calls to the two-argument invoke shape. A constructor records a kind
 * and four arguments in untyped fields, and invoke casts those fields back to the chosen target's
 * parameter types before making the call. The field names are positional only, because which value
 * a field holds depends on the kind. The cast in each case must therefore match what the caller
 * stored. Every call also receives the composer and the stored flags with bit 0 set.
 */
package app.chat.avatar;

import Sg.A_2;

import c0.e0_2;

import chat.ContentConfig;

import callui.ChannelItems;

import app.call.ui2.AttachmentPreview;
import messageui.ItemLists;
import messageui.MessageItems;
import messageui.MessageOptions;
import messageui.StateContents;
import messageui.TitledLists;

import attachment.AttachmentCards;
import attachment.AttachmentContents;
import attachment.AttachmentLists;
import attachment.AttachmentRows;

import attachmentmodels.AttachmentItem;

import chatstate.AttachmentEntry;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import itemstyle.ItemStyle;

import java.util.List;

import listdisplay.DisplayOptions;

import messagestate.MessageContentState;

/**
 * Generic delegate that forwards a Composable lambda's {@code (composer, changed)}
 * callback to a fixed parameter list on the target composable.
 */
public final class ComposableInvoker implements fh.p_2 {

    /**
     * Selects the target in invoke: each value from 0 to 10 names one composable, and any other
     * value falls through to messageOptions.
     */
    public final int kind;
    public final Object primary;
    public final Object handler;
    public final Object style;
    public final Object modifier;
    /**
     * Passed on as flags | 1, so the lowest bit is always set in the value handed to w0.d_2.g0;
     * for example 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    /**
     * The caller must put each argument into the field that the chosen kind reads. Nothing checks
     * the types until invoke casts them, and a mismatch then throws ClassCastException.
     */
    public ComposableInvoker(Object primary, Object handler, Object style,
                             Object modifier, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.handler = handler;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixes kind 2: modifier goes into modifier and content into style, matching the positions
     * from which the case-2 call reads them back.
     */
    public ComposableInvoker(List items, fh.l onClick, J0.o_2 modifier,
                             E0.d_2 content, int changed) {
        this.kind = 2;
        this.primary = items;
        this.handler = onClick;
        this.modifier = modifier;
        this.style = content;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Case 0 reads style and modifier as two E0.d_2 values, despite their names.
            case 0 -> AttachmentEntryItems.attachmentEntryItem((androidx.compose.foundation.lazy.a_2) primary,
                    (AttachmentEntry) handler, (E0.d_2) style, (E0.d_2) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 1 -> ChannelItems.channelMessage((Channel) primary, (Message) handler, (User) style, (J0.o_2) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 2 -> ItemLists.itemList((List) primary, (fh.l) handler, (J0.o_2) modifier,
                    (E0.d_2) style, (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 3 -> TitledLists.titledList((List) primary, (String) handler, (DisplayOptions) style,
                    (J0.l) modifier, (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 4 -> MessageItems.messageRowContent((e0_2) primary, (Message) handler, (User) style, (Message) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 5 -> StateContents.stateContent((c0.u_2) primary, (MessageContentState) handler, (ContentConfig) style,
                    (fh.l) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 6 -> AttachmentCards.attachmentCard((J0.o_2) primary, (AttachmentItem) handler, (ItemStyle) style,
                    (fh.a_2) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            // From case 7 on, the field names shift: handler or style holds the J0.o_2 argument,
            // and modifier holds a callback or an ItemStyle.
            case 7 -> AttachmentLists.attachmentList((List) primary, (fh.l) handler, (J0.o_2) style, (ItemStyle) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 8 -> AttachmentRows.attachmentRow((AttachmentItem) primary, (J0.o_2) handler,
                    (fh.l) style, (fh.p_2) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 9 -> AttachmentContents.attachmentContent((AttachmentItem) primary, (J0.o_2) handler, (fh.v_2) style,
                    (fh.q_2) modifier,
                    (w0.o_2) composer, w0.d_2.g0(flags | 1));
            case 10 -> AttachmentPreview.attachmentPreview((List) primary, (fh.l) handler, (J0.o_2) style,
                    (fh.q_2) modifier, (w0.o_2) composer,
                    w0.d_2.g0(flags | 1));
            default -> MessageOptions.messageOptions((Message) primary, (fh.l) handler, (J0.l) style,
                    (fh.l) modifier, (w0.o_2) composer, w0.d_2.g0(flags | 1));
        }
        // Every branch, including the default, ends with this same return value.
        return A_2.a;
    }
}
