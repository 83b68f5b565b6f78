package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.adjustColor
import com.renbevan.apo.R
import theme.AppTheme
import app.call.ui.QuotedMessageAuthorAvatar as QuotedAuthorAvatar
import app.ui.text.ChatTypography
import app.ui.theme.ChatStyleLocal

@Composable
fun InitialsAvatar(
    initials: String,
    modifier: Modifier,
    shape: Shape,
    textStyle: TextStyle,
    avatarOffset: DpOffset,
    onClick: (() -> Unit)?,
) {
    // Without onClick the avatar gets no click handling and no ripple. The clickable sits before
    // the clip, so the touch area is the unclipped bounds.
    val clickModifier = if (onClick != null) {
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = onClick,
        )
    } else {
        modifier
    }

    // The base color is picked by the hash of the initials; the gradient runs from a lighter to a darker shade of it.
    val avatarColors = LocalContext.current.resources.getIntArray(R.array.avatar_colors)
    // String.hashCode is deterministic, so the same initials always get the same color. For
    // example, "AB" hashes to 2081, which is index 1 with 8 colors. An empty color array throws
    // ArithmeticException here.
    val idx = (Math.abs(initials.hashCode())) % avatarColors.size
    val baseColor = avatarColors[idx]

    // With no start or end given, the gradient runs from the top-left corner to the bottom-right
    // corner.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(adjustColor(baseColor, 1.3f)),
            Color(adjustColor(baseColor, 0.7f)),
        ),
    )
    Box(modifier = clickModifier.clip(shape).background(brush)) {
        Text(
            text = initials,
            modifier = Modifier
                .testTag("Stream_InitialsAvatar")
                .align(Alignment.Center)
                .offset(avatarOffset.x, avatarOffset.y),
            color = Color.White,
            style = textStyle,
        )
    }
}

@Composable
fun SharingParticipantLabel(
    modifier: Modifier,
    sharingParticipant: app.call.member.ListEntry,
) {
    // userName is collected as a StateFlow. Collection pauses while the lifecycle is below
    // STARTED, and the label keeps the last name.
    val nameState = sharingParticipant.userName.collectAsStateWithLifecycle()

    // Clip and background share one shape, rounded only at the bottom end.
    Row(
        modifier = modifier
            .height(AppTheme.dimens.labelHeight)
            .wrapContentWidth()
            .clip(RoundedCornerShape(bottomEnd = 8.dp))
            .background(AppTheme.colors.labelBackground, RoundedCornerShape(bottomEnd = 8.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131231193),
            contentDescription = "Presenting",
            modifier = Modifier.padding(start = AppTheme.dimens.labelSpacing, end = AppTheme.dimens.labelSpacing),
            tint = AppTheme.colors.labelContent,
        )
        MaterialText(
            text = stringResource(2131952383, nameState.value),
            modifier = Modifier
                .padding(end = AppTheme.dimens.labelSpacing)
                .testTag("Stream_ParticipantScreenSharingLabel"),
            color = AppTheme.colors.labelContent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.labelStyle,
        )
    }
}

@Composable
fun rememberIsPressed(interactionSource: androidx.compose.foundation.interaction.InteractionSource): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        // Release and Cancel both clear the flag. Other interactions, such as hover or focus,
        // leave it unchanged.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is androidx.compose.foundation.interaction.PressInteraction.Press -> isPressed.value = true
                is androidx.compose.foundation.interaction.PressInteraction.Release -> isPressed.value = false
                is androidx.compose.foundation.interaction.PressInteraction.Cancel -> isPressed.value = false
            }
        }
    }
    return isPressed
}

/**
 * A participant's avatar composables in the form that the chat's restart lambdas
 * (chat.compose.MessageListLambda, MessageTextLambda) call with their own composer.
 */
object ParticipantComposables {
    /**
     * [app.call.ui.InitialsAvatar] with the initials' [offset] in its packed form (x in the high
     * 32 bits, y in the low, each a Float's bits in dp), as the compiled callers hold it, since a
     * DpOffset parameter would give the function a mangled name that Java can't call.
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
        app.call.ui.InitialsAvatar(
            text, modifier, shape, textStyle,
            DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            onClick,
        )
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
