/*
 * Captures the full set of channel-overlay arguments in final fields and replays them into
 * ChannelLayout.renderOverlay when invoked with a Composer. The constructor only stores values.
 * Each invoke call makes one render pass over the same captured inputs, so rendering different
 * arguments needs a new instance. The second invoke argument is never read.
 */
package app.chat;

import c0.X_2;

import app.ui.theme.ChatTypography;

import screens.ChannelLayout;

import io.getstream.chat.android.models.ReactionSorting;

public final class ChannelOverlayContent implements fh.p_2 {
    public final io.getstream.chat.android.client.channel.state.ChannelState state;
    public final ReactionSorting reactionSorting;
    public final androidx.compose.ui.Modifier modifier;
    public final X_2 colors;
    public final app.ui.theme.ChatStyle style;
    public final ChatTypography typography;
    public final c0.e_2 shapes;
    public final Edge dimens;
    public final fh.l onReplyClick;
    public final fh.l onCopyClick;
    public final fh.l onDeleteClick;
    public final fh.a_2 onEditClick;
    public final fh.l onPinClick;
    public final fh.a_2 onRetryClick;
    public final fh.l onSwipe;
    public final fh.p_2 onThreadClick;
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
    /**
     * The five E0.d_2 values are kept in this order and reach renderOverlay in the same order,
     * right after onOpen.
     */
    public final E0.d_2 selectionState;
    public final E0.d_2 highlightState;
    public final E0.d_2 scrollState;
    public final E0.d_2 focusState;
    public final E0.d_2 sizeState;
    /**
     * This field is stored as given and never modified; bit 0 is set only on the value that invoke
     * builds for the call.
     */
    public final int flags;

    public ChannelOverlayContent(io.getstream.chat.android.client.channel.state.ChannelState state, ReactionSorting reactionSorting, androidx.compose.ui.Modifier modifier, X_2 colors, app.ui.theme.ChatStyle style, ChatTypography typography, c0.e_2 shapes, Edge dimens, fh.l onReplyClick, fh.l onCopyClick, fh.l onDeleteClick, fh.a_2 onEditClick, fh.l onPinClick, fh.a_2 onRetryClick, fh.l onSwipe, fh.p_2 onThreadClick, fh.q_2 onAttachment, fh.q_2 onImage, fh.q_2 onVideo, fh.q_2 onFile, fh.l onLink, fh.p_2 onMention, fh.l onQuote, fh.l onReact, fh.l onSelect, fh.l onScroll, fh.l onOpen, E0.d_2 selectionState, E0.d_2 highlightState, E0.d_2 scrollState, E0.d_2 focusState, E0.d_2 sizeState, int flags) {
        this.state = state;
        this.reactionSorting = reactionSorting;
        this.modifier = modifier;
        this.colors = colors;
        this.style = style;
        this.typography = typography;
        this.shapes = shapes;
        this.dimens = dimens;
        this.onReplyClick = onReplyClick;
        this.onCopyClick = onCopyClick;
        this.onDeleteClick = onDeleteClick;
        this.onEditClick = onEditClick;
        this.onPinClick = onPinClick;
        this.onRetryClick = onRetryClick;
        this.onSwipe = onSwipe;
        this.onThreadClick = onThreadClick;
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
        this.selectionState = selectionState;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.sizeState = sizeState;
        this.flags = flags;
    }

    /**
     * The first argument is cast to a Composer, and any other type fails with ClassCastException
     * before anything renders. Every stored field is forwarded by position, so the field order
     * must match renderOverlay's parameter list exactly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

            // Bit 0 is forced on before the value goes through g0, so flags of 0 becomes 1 and
            // flags of 6 becomes 7. The result is the last argument to renderOverlay.
            int changedFlags = w0.d_2.g0(flags | 1);
            // These locals only rename fields: selectionState, highlightState and sizeState still
            // fill the first, second and fifth state slots, with scrollState and focusState passed
            // directly between them.
            E0.d_2 colorState = selectionState;
            E0.d_2 typographyState = highlightState;
            E0.d_2 threadStyleState = sizeState;
            ChannelLayout.renderOverlay(state, reactionSorting, modifier, colors, style, typography, shapes, dimens, onReplyClick, onCopyClick, onDeleteClick, onEditClick, onPinClick, onRetryClick, onSwipe, onThreadClick, onAttachment, onImage, onVideo, onFile, onLink, onMention, onQuote, onReact, onSelect, onScroll, onOpen, colorState, typographyState, scrollState, focusState, threadStyleState, composer, changedFlags);
            // The same Sg.A_2.a value is returned on every call, whatever renderOverlay did.
            return Sg.A_2.a;
    }
}
