/*
 * Builds the chat screen's top bar content: a one-line title over a status line chosen by
 * connection state, plus a helper that spreads up to four group avatars around a centre.
 * ChannelHeader works out the title and subtitle from the message mode and the channel's members,
 * then shows the subtitle only while connected. Otherwise it shows a spinner row or an offline
 * label. ChannelSubtitle draws the presence dot for whichever user ChannelHeader passes in, or a
 * typing label.
 */
package app.call.ui2

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.camera.CameraUiState as CameraState
import app.ui.messages.MessageMode
import app.ui.messages.MessageModeDefault
import app.ui.messages.MessageModeThread
import app.ui.presence.UserPresence
import app.ui.text.ChatColors
import app.ui.theme.ChatDimens
import com.renbevan.apo.R
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * Top-level mutable holder for a camera state that starts as null. Any code in the process can
 * read or replace it, so it outlives any single composition.
 */
var sharedState: CameraState? = null

/**
 * Offset of the avatar at [index] in a group of [count] avatars; no offset for two or fewer.
 */
fun avatarOffset(dimens: ChatDimens, index: Int, count: Int): DpOffset {
    // Offsets are mirrored copies of one (x, y) pair. With count 3, index 0 gets (x, y), index 1
    // stays centred and index 2 gets (x, -y). With count 4, index 1 gets (-x, y) and index 3 gets
    // (-x, -y).
    val x = dimens.offsetX
    val y = dimens.offsetY
    return when {
        count <= 2 -> DpOffset(0.dp, 0.dp)
        else -> when (index) {
            0 -> DpOffset(x, y)
            1 -> when {
                count == 3 -> DpOffset(0.dp, 0.dp)
                else -> DpOffset(-x, y)
            }

            // Index 2 is reached only when count is 3 or more, so it always goes below, to the
            // positive-x side.
            2 -> DpOffset(x, -y)
            3 -> DpOffset(-x, -y)
            else -> DpOffset(0.dp, 0.dp)
        }
    }
}

/**
 * Status row shown while the chat connection is still being set up.
 */
@Composable
private fun ConnectingState() {
    Row(
        modifier = Modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // A 12dp spinner with an 8dp gap before the label.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(12.dp),
            color = ChatTheme.colors.primaryAccent,
            strokeWidth = 2.dp,
        )

        Text(
            text = stringResource(R.string.status_connecting),
            style = ChatTheme.typography.subtitleBold,
            color = ChatColors.translucentColor,
        )
    }
}

/**
 * Shows the subtitle with the user's online indicator, or a typing label while [list] is not empty.
 */
@Composable
private fun ChannelSubtitle(
    subtitle: String, user: User?,
    list: List<Member>,
) {
    val style = ChatTheme.typography.subtitleBold
    // Picks the inner dot colour from the online flag; a null user counts as offline.
    val active = if (user?.online == true) {
        ChatColors.onlineIndicatorColor
    } else {
        ChatColors.offlineIndicatorColor
    }
    // Only whether the list is empty matters here; the members in it are never read.
    if (list.isEmpty()) {
        Row {
            // The two backgrounds around the 2dp padding give a 12dp translucent ring around an
            // 8dp dot in the presence colour.
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(ChatColors.translucentColor, shape = CircleShape)
                    .padding(2.dp)
                    .background(active, shape = CircleShape),
            )

            Text(
                text = subtitle,
                style = style,
                color = ChatColors.translucentColor,
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Typing...",
                style = style,
                color = ChatColors.translucentColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun ChannelHeader(
    channel: Channel,
    user: User?,
    connectionState: ConnectionState,
    modifier: Modifier,
    messageMode: MessageMode,
    list: List<Member>,
) {
    val context = LocalContext.current
    val titleFormatter = ChatTheme.channelNameFormatter
    // Thread mode uses a fixed title, and the channel name moves into the subtitle instead.
    val title = when (messageMode) {
        is MessageModeThread -> {
            stringResource(R.string.title_top_bar_thread_replies)
        }

        MessageModeDefault -> {
            titleFormatter.formatChannelName(channel, user)
        }
    }

    val subtitle = when (messageMode) {
        is MessageModeThread -> {
            stringResource(R.string.subtitle_top_bar_thread_replies, titleFormatter.formatChannelName(channel, user))
        }

        MessageModeDefault -> {
            val userPresence = UserPresence()
            when {
                // A channel is treated as a one-to-one chat only when its cid contains that
                // marker, it has exactly two loaded members and the current user is one of them.
                // Every other channel falls through to the member-count branch.
                channel.cid.contains("!members") &&
                        channel.members.size == 2 &&
                        channel.members.any { it.user.id == user?.id } -> {
                    // Given the two-member check above, this picks the member whose id differs
                    // from the current user's.
                    val otherUser = channel.members.first { it.user.id != user?.id }.user
                    when {
                        otherUser.online -> {
                            context.getString(R.string.channel_presence_online)
                        }

                        else -> {
                            // Falls back from last active to updated to created time. If all three
                            // are null, the subtitle becomes an empty string.
                            val lastActive = otherUser.lastActive ?: otherUser.updatedAt ?: otherUser.createdAt
                            lastActive?.let { date ->
                                when {
                                    // Recent activity gets a fixed label, and anything older gets
                                    // a relative span, such as a few minutes ago, measured from
                                    // now.
                                    userPresence.isJustNow(date) -> context.getString(
                                        R.string.channel_presence_just_now,
                                    )

                                    else -> context.getString(
                                        R.string.channel_presence_last_seen,
                                        DateUtils.getRelativeTimeSpanString(date.time).toString(),
                                    )
                                }
                            } ?: ""
                        }
                    }
                }

                else -> {
                    val resources = context.resources
                    val members = channel.memberCount
                    // memberCount selects both the plural form and the number shown. For example,
                    // 5 members with 2 of the loaded members online produces members_online filled
                    // with the 5-member string and 2.
                    var str = resources.getQuantityString(R.plurals.count_members, members, members)
                    // Only members present in channel.members are counted as online, not the full
                    // memberCount.
                    val count = channel.members.count { it.user.online }
                    str = when {
                        count > 0 -> context.getString(R.string.members_online, str, count)
                        else -> str
                    }
                    str
                }
            }
        }
    }

    // The two paddings stack to 18dp left and right and 2dp top and bottom.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = ChatTheme.typography.title3Bold,
            color = ChatColors.translucentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // A Spacer has no size of its own, so the bottom padding gives it a 4dp height between
        // title and status.
        Spacer(Modifier.padding(bottom = 4.dp))

        // This is the first member who is not the current user, or null if there is none. In group
        // channels, that member's online flag alone sets the dot colour.
        val filteredUser = channel.members.firstOrNull { it.user.id != user?.id }?.user

        // The subtitle is always computed but only appears in the Connected branch. The other two
        // states replace it entirely.
        when (connectionState) {
            is ConnectionState.Connected -> {
                ChannelSubtitle(subtitle, filteredUser, list)
            }

            is ConnectionState.Connecting -> {
                ConnectingState()
            }

            is ConnectionState.Offline -> {
                Text(
                    text = stringResource(R.string.status_offline_no_dot),
                    style = ChatTheme.typography.subtitleBold,
                    color = ChatColors.translucentColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
