/*
 * Holds the arguments of a message thread view and forwards them to ChannelLayout.renderThread on
 * invoke with a Composer, followed by four flag words built from mask1 to mask4. The constructor
 * only stores values and invoke only reads them, so repeated calls render the same inputs. The
 * second invoke argument is ignored. All four masks pass through g0, and only mask1 gains bit 0
 * first.
 */
package app.chat;

import c0.X_2;

import app.ui.theme.ChatTypography;

import screens.ChannelLayout;

import io.getstream.chat.android.models.ReactionSorting;

public final class MessageThreadContent implements fh.p_2 {
    public final messages.ChatHost state;
    public final c0.e_2 shapes;
    public final Edge dimens;
    public final ReactionSorting reactionSorting;
    public final androidx.compose.ui.Modifier modifier;
    public final X_2 colors;
    public final app.ui.theme.ChatStyle style;
    public final ChatTypography typography;
    public final fh.a_2 onDismiss;
    public final fh.l onItemClick;
    public final fh.a_2 onRetry;
    public final fh.p_2 onThread;
    public final fh.q_2 onAttachment;
    public final fh.q_2 onImage;
    public final fh.q_2 onVideo;
    public final fh.q_2 onFile;
    public final fh.l onLink;
    public final fh.p_2 onMention;
    public final fh.l onQuote;
    public final fh.l onReact;
    public final fh.l onSelect;
    public final fh.l onScroll;
    public final fh.l onOpen;
    public final fh.l onCopy;
    public final fh.l onDelete;
    public final fh.l onEdit;
    public final fh.l onPin;
    /**
     * These four E0.d_2 values are kept in this order and passed as one block after onPin;
     * pollState is separate and follows onPollVote.
     */
    public final E0.d_2 selectionState;
    public final E0.d_2 highlightState;
    public final E0.d_2 scrollState;
    public final E0.d_2 focusState;
    public final fh.p_2 onPollVote;
    public final E0.d_2 pollState;
    /**
     * The masks are stored as given and never altered; invoke builds the flag words it passes in
     * local ints.
     */
    public final int mask1;
    public final int mask2;
    public final int mask3;
    public final int mask4;

    public MessageThreadContent(messages.ChatHost state, c0.e_2 shapes, Edge dimens, ReactionSorting reactionSorting, androidx.compose.ui.Modifier modifier, X_2 colors, app.ui.theme.ChatStyle style, ChatTypography typography, fh.a_2 onDismiss, fh.l onItemClick, fh.a_2 onRetry, fh.p_2 onThread, fh.q_2 onAttachment, fh.q_2 onImage, fh.q_2 onVideo, fh.q_2 onFile, fh.l onLink, fh.p_2 onMention, fh.l onQuote, fh.l onReact, fh.l onSelect, fh.l onScroll, fh.l onOpen, fh.l onCopy, fh.l onDelete, fh.l onEdit, fh.l onPin, E0.d_2 selectionState, E0.d_2 highlightState, E0.d_2 scrollState, E0.d_2 focusState, fh.p_2 onPollVote, E0.d_2 pollState, int mask1, int mask2, int mask3, int mask4) {
        this.state = state;
        this.shapes = shapes;
        this.dimens = dimens;
        this.reactionSorting = reactionSorting;
        this.modifier = modifier;
        this.colors = colors;
        this.style = style;
        this.typography = typography;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onThread = onThread;
        this.onAttachment = onAttachment;
        this.onImage = onImage;
        this.onVideo = onVideo;
        this.onFile = onFile;
        this.onLink = onLink;
        this.onMention = onMention;
        this.onQuote = onQuote;
        this.onReact = onReact;
        this.onSelect = onSelect;
        this.onScroll = onScroll;
        this.onOpen = onOpen;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.selectionState = selectionState;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.onPollVote = onPollVote;
        this.pollState = pollState;
        this.mask1 = mask1;
        this.mask2 = mask2;
        this.mask3 = mask3;
        this.mask4 = mask4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // Bit 0 is set only on mask1, so a mask1 of 8 enters g0 as 9, while mask2, mask3 and mask4
        // go through g0 with their stored bits.
        int parametersAsInt = 1 | mask1;
        int changedFlags = w0.d_2.g0(parametersAsInt);
        int changedFlags2 = w0.d_2.g0(mask2);
        int changedFlags3 = w0.d_2.g0(mask3);
        int changedFlags4 = w0.d_2.g0(mask4);
        // These locals rename without reordering: selectionState and highlightState still fill the
        // first two state slots, and pollState, under the name threadStyleState, still follows
        // onPollVote.
        E0.d_2 colorState = selectionState;
        E0.d_2 typographyState = highlightState;
        E0.d_2 threadStyleState = pollState;
        // Every argument is positional: the 33 captured values come first, then the Composer, then
        // the four flag words in mask order. A new field has to go in the matching place in both
        // the constructor and this call.
        ChannelLayout.renderThread(state, shapes, dimens, reactionSorting, modifier, colors, style, typography, onDismiss, onItemClick, onRetry, onThread, onAttachment, onImage, onVideo, onFile, onLink, onMention, onQuote, onReact, onSelect, onScroll, onOpen, onCopy, onDelete, onEdit, onPin, colorState, typographyState, scrollState, focusState, onPollVote, threadStyleState, composer, changedFlags, changedFlags2, changedFlags3, changedFlags4);
        // The return value is the same Sg.A_2.a whatever renderThread does.
        return Sg.A_2.a;
    }
}
