/*
 * Provides helpers for the chat channel list. The attachment predicates check the type string, and
 * a link preview is any non-media attachment that has a title link or page URL. getLastMessage
 * picks the newest message that is not deleted. The rest is list UI: the channel's name, a
 * shimmering placeholder row, the search field's icon and hint, the empty-list action and a count
 * badge. The text pieces take their style and colour from ChatTypography and ChatTextStyle.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call.actions.ChatListActions
import app.ui.text.ChatTextStyle
import app.ui.text.ChatTypography
import com.renbevan.apo.R
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import chat.ui.shimmerBrush

/** An image attachment. */
fun Attachment.isImage(): Boolean = type == "image"

/** A video attachment. */
fun Attachment.isVideo(): Boolean = type == "video"

/** A Giphy attachment. */
fun Attachment.isGiphy(): Boolean = type == "giphy"

/** A file attachment. */
fun Attachment.isFile(): Boolean = type == "file"

/** A link preview: an attachment with a link title or page address and no media type of its own. */
fun Attachment.isLink(): Boolean =
    type != "image" && type != "video" && type != "giphy" && (!titleLink.isNullOrBlank() || !ogUrl.isNullOrBlank())

/**
 * The newest message of [channel] that is not deleted, for the list preview; null when there is
 * none. [currentUser] is the user the preview is made for.
 */
fun getLastMessage(channel: Channel, currentUser: User): Message? =
    channel.messages.lastOrNull { it.deletedAt == null }

/**
 * The channel's name in the list row, bold while it has unread messages; a channel without a
 * name shows its other members' names.
 */
@Composable
fun ChannelName(channel: Channel, currentUser: User, modifier: Modifier) {
    // ifEmpty falls back only when the name is exactly empty, so a name of a single space is shown
    // as it is.
    val name = channel.name.ifEmpty {
        // The other members' names are joined with joinToString's default ", ", and each nameless
        // member falls back to its id. With Ann as the current user, Bob, and a nameless "u7", the
        // result is "Bob, u7". A channel holding only the current user gives an empty string.
        channel.members.map { it.user }.filter { it.id != currentUser.id }.joinToString { it.name.ifEmpty { it.id } }
    }
    // The weight switches to bold at any unreadCount above zero, and the name stays on a single
    // line with an ellipsis.
    Text(
        text = name,
        modifier = modifier,
        fontWeight = if (channel.unreadCount > 0) FontWeight.Bold else FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = ChatTypography.current.body,
        color = ChatTextStyle.current.color,
    )
}

/** A grey row shaped like a channel row, shimmering while the list loads. */
@Composable
fun ChannelItemPlaceholder() {
    // The geometry matches a real row: 16.dp of padding, then an avatar and two text lines.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // A 40.dp circle stands in for the avatar.
        Box(Modifier.size(40.dp).background(shimmerBrush(), CircleShape))
        Column(Modifier.padding(start = 8.dp)) {
            // Two rounded bars stand in for the name and the preview, 120.dp and 200.dp wide and
            // 12.dp tall.
            Box(Modifier.width(120.dp).height(12.dp).background(shimmerBrush(), RoundedCornerShape(4.dp)))
            // The 6.dp top padding separates the second bar from the first.
            Box(Modifier.padding(top = 6.dp).width(200.dp).height(12.dp).background(shimmerBrush(), RoundedCornerShape(4.dp)))
        }
    }
}

/** The magnifier at the start of the chat list search field. */
@Composable
fun RowScope.SearchLeadingIcon() {
    // The RowScope receiver means this can only be called inside a Row; the icon gets 8.dp of
    // padding on each side and takes the chat text colour.
    Icon(
        Icons.Filled.Search,
        contentDescription = stringResource(R.string.chat_search_icon_description),
        modifier = Modifier.padding(horizontal = 8.dp),
        tint = ChatTextStyle.current.color,
    )
}

/** The hint of the empty chat list search field. */
@Composable
fun SearchPlaceholder() {
    // The hint is grey and uses the same body style as channel names.
    Text(text = stringResource(R.string.chat_search_hint), color = Color.Gray, style = ChatTypography.current.body)
}

/** The tab buttons under the empty chat list: back to all chats or to unread ones. */
@Composable
fun EmptyChatListAction(actions: ChatListActions) {
    // The same actions object goes to EmptyChannelsMessage, with the count fixed at 0.
    EmptyChannelsMessage(count = 0, actions = actions)
}

/** A round badge with [count], hidden while it is zero. */
@Composable
fun CountBadge(count: Int) {
    // Zero and negative counts compose nothing at all, so no empty badge is left behind.
    if (count <= 0) return
    // The outer padding, placed before the background, leaves a 6.dp gap before the badge, and the
    // inner padding sizes the pill around the number. A count of 3 gives a narrow pill, and 120
    // gives a wider one.
    Box(
        Modifier.padding(start = 6.dp).background(Color(0xFFE53935), CircleShape).padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The number is drawn in white at 11.sp.
        Text(text = count.toString(), color = Color.White, fontSize = 11.sp)
    }
}
