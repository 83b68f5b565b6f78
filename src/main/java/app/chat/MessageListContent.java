/*
 * Captures every argument of a message list view and replays them into MessageListLayout.render
 * when invoked with a Composer. These are the state, the reaction sorting, the click and poll
 * callbacks and five fh.r_2 slots. Construction only stores values, and each invoke is one render
 * pass over the same inputs. The second invoke argument is not read. Of the four mask words, three
 * go through g0 and the fourth is passed as stored.
 */
package app.chat;

import app.call.ui2.MessageListLayout;

import io.getstream.chat.android.models.ReactionSorting;

public final class MessageListContent implements fh.p_2 {
    public final messages.MessageTask state;
    public final ReactionSorting reactionSorting;
    public final fh.l onReactionClick;
    public final androidx.compose.ui.Modifier modifier;
    public final app.ui.theme.ChatStyle style;
    public final fh.l onLongPress;
    public final fh.l onReply;
    public final fh.p_2 onThreadReply;
    public final fh.q_2 onAttachmentClick;
    public final fh.q_2 onImageClick;
    public final fh.q_2 onVideoClick;
    public final fh.q_2 onFileClick;
    public final fh.l onUserClick;
    public final fh.p_2 onMentionClick;
    public final fh.l onLinkClick;
    public final fh.l onQuoteClick;
    public final fh.a_2 onRetry;
    public final fh.p_2 onPollVote;
    public final fh.l onPollEnd;
    public final fh.l onPollOption;
    /**
     * The five fh.r_2 values are forwarded in field order, content, header, footer, overlay,
     * extra, right after onPollOption.
     */
    public final fh.r_2 content;
    public final fh.r_2 header;
    public final fh.r_2 footer;
    public final fh.r_2 overlay;
    public final fh.r_2 extra;
    /**
     * The four mask words are kept unmodified, and invoke derives the values actually passed, so
     * the same instance renders identically each time.
     */
    public final int mask1;
    public final int mask2;
    public final int mask3;
    public final int mask4;

    public MessageListContent(messages.MessageTask state, ReactionSorting reactionSorting, fh.l onReactionClick, androidx.compose.ui.Modifier modifier, app.ui.theme.ChatStyle style, fh.l onLongPress, fh.l onReply, fh.p_2 onThreadReply, fh.q_2 onAttachmentClick, fh.q_2 onImageClick, fh.q_2 onVideoClick, fh.q_2 onFileClick, fh.l onUserClick, fh.p_2 onMentionClick, fh.l onLinkClick, fh.l onQuoteClick, fh.a_2 onRetry, fh.p_2 onPollVote, fh.l onPollEnd, fh.l onPollOption, fh.r_2 content, fh.r_2 header, fh.r_2 footer, fh.r_2 overlay, fh.r_2 extra, int mask1, int mask2, int mask3, int mask4) {
        this.state = state;
        this.reactionSorting = reactionSorting;
        this.onReactionClick = onReactionClick;
        this.modifier = modifier;
        this.style = style;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.onThreadReply = onThreadReply;
        this.onAttachmentClick = onAttachmentClick;
        this.onImageClick = onImageClick;
        this.onVideoClick = onVideoClick;
        this.onFileClick = onFileClick;
        this.onUserClick = onUserClick;
        this.onMentionClick = onMentionClick;
        this.onLinkClick = onLinkClick;
        this.onQuoteClick = onQuoteClick;
        this.onRetry = onRetry;
        this.onPollVote = onPollVote;
        this.onPollEnd = onPollEnd;
        this.onPollOption = onPollOption;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.extra = extra;
        this.mask1 = mask1;
        this.mask2 = mask2;
        this.mask3 = mask3;
        this.mask4 = mask4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // Bit 0 is set on mask1 alone before g0, so a mask1 of 0 enters g0 as 1. mask2 and mask3
        // go through g0 without that bit.
        int parametersAsInt = 1 | mask1;
        int changedFlags = w0.d_2.g0(parametersAsInt);
        int changedFlags2 = w0.d_2.g0(mask2);
        int changedFlags3 = w0.d_2.g0(mask3);
        // mask4 is the last argument and, unlike the other three, never goes through g0, so its
        // stored bits reach render unchanged. The trailing ints are positional and must stay in
        // the order changedFlags, changedFlags2, changedFlags3, mask4.
        MessageListLayout.render(state, reactionSorting, onReactionClick, modifier, style, onLongPress, onReply, onThreadReply, onAttachmentClick, onImageClick, onVideoClick, onFileClick, onUserClick, onMentionClick, onLinkClick, onQuoteClick, onRetry, onPollVote, onPollEnd, onPollOption, content, header, footer, overlay, extra, composer, changedFlags, changedFlags2, changedFlags3, mask4);
        return Sg.A_2.a;
    }
}
