package app.call.ui

import app.call.ui2.initials
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.call.member.CallState
import app.call.member.Listener
import app.call.ui2.LandscapeLayout
import app.call.ui2.PortraitLayout
import app.call.ui2.ChatUserUtils.Companion as PresenceTracker
import app.chat.avatar.OnlineIndicatorAlignment
import app.call.ui.OnlineIndicator as ChannelAvatarContent
import app.ui.theme.ChatStyleLocal
import app.login.content.CallLayoutLocals
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/**
 * Container for channel avatar.
 *
 * @param channel the channel object used to retrieve information.
 * @param currentUser the current user used to display the channel's participants.
 * @param modifier modifier containing styling and layout properties for the avatar.
 * @param shape shape of the avatar
 * @param textStyle text style.
 * @param groupAvatarTextStyle text style used when several members are shown.
 * @param showOnlineIndicator whether to show the online indicator or not.
 * @param onlineIndicatorAlignment the alignment of the online indicator to the base avatar.
 * @param onlineIndicator the indicator used for showing online button.
 * @param title content description of the channel image; the channel name when null.
 * @param onClick function when clicking on the item.
 * */
@Composable
public fun showChannelAvatar(
    channel: Channel,
    currentUser: User?,
    modifier: Modifier,
    shape: Shape = ChatStyleLocal.LocalShapes.current.avatar,
    textStyle: TextStyle = ChatStyleLocal.LocalTypography.current.avatarInitials,
    groupAvatarTextStyle: TextStyle = ChatStyleLocal.LocalTypography.current.groupAvatarInitials,
    showOnlineIndicator: Boolean = true,
    onlineIndicatorAlignment: OnlineIndicatorAlignment = OnlineIndicatorAlignment.TopEnd,
    onlineIndicator: @Composable BoxScope.() -> Unit = { ChannelAvatarContent(alignment = onlineIndicatorAlignment) },
    title: String? = null,
    onClick: (() -> Unit)?,
) {
    val memberCount = channel.members.size

    when {
        // A channel image takes priority over member count; the initials come from the channel
        // name as a fallback.
        channel.image.isNotEmpty() -> {
            ChatStyleLocal.LocalComponentFactory.current.ChannelImage(
                modifier = modifier.testTag("Stream_ChannelAvatar"),
                imageUrl = channel.image,
                channelInitialsText = channel.name.initials(),
                shape = shape,
                textStyle = textStyle,
                contentDescription = title ?: channel.name,
                onClick = onClick,
            )
        }
        // A single member is shown as that user, even if it is the current user.
        memberCount == 1 -> {
            val member = channel.members.first()
            val otherUser = member.user
            ChatStyleLocal.LocalComponentFactory.current.UserImage(
                modifier = modifier.testTag("Stream_ChannelAvatar"),
                user = otherUser,
                textStyle = ChatStyleLocal.LocalTypography.current.avatarInitials,
                showOnlineIndicator = if (showOnlineIndicator) {
                    // Presence is tracked only when the indicator is shown.
                    with(PresenceTracker) { otherUser.isPresenceShown(ChatStyleLocal.LocalUserPresence.current, currentUser) }
                } else {
                    false
                },
                onlineIndicator = onlineIndicator,
                onClick = onClick,
            )
        }
        // Two members where one is the current user counts as a direct chat. Two members without
        // the current user fall through to the group image.
        memberCount == 2 && channel.members.any { it.user.id == currentUser?.id } -> {
            // Safe because the other branch condition guarantees one member is the current user
            // and the count is two; if both entries had the current user's id this would throw.
            val otherUser = channel.members.first { it.user.id != currentUser?.id }.user
            ChatStyleLocal.LocalComponentFactory.current.UserImage(
                modifier = modifier.testTag("Stream_ChannelAvatar"),
                user = otherUser,
                textStyle = ChatStyleLocal.LocalTypography.current.avatarInitials,
                showOnlineIndicator = if (showOnlineIndicator) {
                    with(PresenceTracker) { otherUser.isPresenceShown(ChatStyleLocal.LocalUserPresence.current, currentUser) }
                } else {
                    false
                },
                onlineIndicator = onlineIndicator,
                onClick = onClick,
            )
        }
        else -> {
            // With a null currentUser every member has a non-null id that differs, so all members
            // are shown.
            val otherUsers = channel.members.filter { it.user.id != currentUser?.id }.map { it.user }
            ChatStyleLocal.LocalComponentFactory.current.GroupImage(
                modifier = modifier.testTag("Stream_ChannelAvatar"),
                users = otherUsers,
                shape = shape,
                textStyle = groupAvatarTextStyle,
                onClick = onClick,
            )
        }
    }
}

@Composable
public fun showCallParticipants(
    modifier: Modifier,
    call: CallState,
    listener: Listener,
    onMinimizeCall: @Composable () -> Unit,
) {
    val participants by call.state.localParticipant.collectAsState()

    val others by call.state.remoteParticipants.collectAsState()

    val raisedHands by call.state.raisedHands.collectAsState(emptyList())

    // Keyed only on others, so a change in raisedHands alone recomputes through derivedStateOf
    // reading that state, not through remember.
    val finalParticipants by remember(others) {
        derivedStateOf {
            buildList {
                // The copy keeps the remote participants unchanged except for the raised-hand
                // flag; the local participant is passed separately.
                addAll(others)
            }.map { entry ->
                entry.copy(
                    isRaisingHand = raisedHands.contains(entry.userId)
                )
            }
        }
    }

    val orientation = LocalConfiguration.current.orientation
    val paddingValues = CallLayoutLocals.LocalLayoutSize.current
    // Any orientation other than landscape, including undefined, uses the portrait layout.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        LandscapeLayout.render(call, participants, finalParticipants, modifier, paddingValues, listener, onMinimizeCall, null)
    } else {
        PortraitLayout.render(call, participants, finalParticipants, modifier, paddingValues, listener, onMinimizeCall, null)
    }
}

/// Reads a presence flag and, when it is set, the object that follows it.
private fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
    if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
