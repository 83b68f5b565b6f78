package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.call.ui.QuotedMessageAuthorAvatar as QuotedAuthorAvatar
import app.ui.text.ChatTypography
import app.ui.theme.ChatStyleLocal

/**
 * A participant's avatar composables in the form that the chat's restart lambdas
 * (chat.compose.MessageListLambda) call with their own composer.
 */
object ParticipantComposables {
    /**
     * The avatar of a participant without a picture: [text] (the initials) on [shape] within
     * [modifier], drawn by [AvatarFallbackContent]. [offset] is the initials' DpOffset in its
     * packed form (x in the high 32 bits, y in the low, each a Float's bits in dp), as the
     * compiled callers hold it.
     */
    @JvmStatic
    @Composable
    fun InitialsAvatar(
        text: String,
        modifier: Modifier,
        shape: Shape,
        textStyle: TextStyle,
        offset: Long,
        onClick: (() -> Unit)?,
    ) {
        val initialsOffset = DpOffset(
            Float.fromBits((offset ushr 32).toInt()).dp,
            Float.fromBits(offset.toInt()).dp,
        )
        Box(modifier) {
            AvatarFallbackContent(text, shape, textStyle, initialsOffset, onClick, null)
        }
    }
}

/**
 * The avatar composables of a message's author in the form that the chat's restart lambdas
 * (chat.compose.MessageTitleLambda) call with their own composer.
 */
object AvatarImage {
    /**
     * [app.call.ui.QuotedMessageAuthorAvatar] with the initials' [offset] in its packed form, as
     * in [ParticipantComposables.InitialsAvatar], since a DpOffset parameter would give the
     * function a mangled name that Java can't call.
     */
    @JvmStatic
    @Composable
    fun QuotedMessageAuthorAvatar(
        imageUrl: String,
        initials: String,
        modifier: Modifier,
        avatarBorder: Shape = ChatStyleLocal.current.avatar,
        textStyle: TextStyle = ChatTypography.current.title3Bold,
        contentDescription: String? = null,
        offset: Long = 0L,
        onClick: (() -> Unit)? = null,
    ) {
        QuotedAuthorAvatar(
            imageUrl, initials, modifier, avatarBorder, textStyle, contentDescription,
            DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            onClick,
        )
    }

    /**
     * [CallParticipantsRow] in its compiled form, as its restart lambda
     * (app.login.content.MessageContainerLambda) re-calls it; the arguments are those of
     * [CallScreens.EntryColumn], a null one left to its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun EntryRow(
        changed: Int,
        defaults: Int,
        call: app.call.member.CallState?,
        selected: app.call.member.ListEntry?,
        modifier: Modifier?,
        contentModifier: Modifier?,
        listState: androidx.compose.foundation.lazy.LazyListState?,
        itemContent: fh.t_2?,
        items: List<*>?,
        style: app.viewstate.ChatColorProvider?,
        composer: androidx.compose.runtime.Composer,
    ) {
        composecall.callComposable(composer, changed) {
            CallParticipantsRow(
                call!!,
                selected,
                modifier ?: Modifier,
                contentModifier ?: defaultTileModifier(),
                listState ?: androidx.compose.foundation.lazy.rememberLazyListState(),
                tileContent(itemContent),
                items as List<app.call.member.ListEntry>,
                style ?: app.viewstate.DefaultChatColorProvider(),
            )
        }
    }

    /** A tile of [CallParticipantsRow]: [ParticipantTile] in its compiled form, as in [CallScreens.EntryColumnItem]. */
    @JvmStatic
    fun EntryRowItem(
        changed: Int,
        call: app.call.member.CallState?,
        entry: app.call.member.ListEntry?,
        selected: app.call.member.ListEntry?,
        modifier: Modifier?,
        itemContent: fh.t_2?,
        style: app.viewstate.ChatColorProvider?,
        composer: androidx.compose.runtime.Composer,
    ) = CallScreens.EntryColumnItem(changed, call, entry, selected, modifier, itemContent, style, composer)
}
