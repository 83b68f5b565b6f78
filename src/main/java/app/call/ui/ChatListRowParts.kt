/*
 * Building blocks of the channel list and its empty states: a round remote avatar, a row that
 * reports taps and long presses for its channel, and a centred info card. The row only lays out
 * the slots it is given and passes the whole ChannelItemState to both callbacks. The card chooses
 * between an action button and free content.
 */
package app.call.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.call.ui2.AsyncImageUrl
import app.chat.state.ChannelItemState
import io.getstream.chat.android.models.User

/**
 * A round avatar loaded from [imageUrl]; a grey circle stands in while it loads or when it fails.
 */
@Composable
fun AvatarImage(imageUrl: String, contentDescription: String?, modifier: Modifier = Modifier) {
    // The clip is applied to the image's own modifier, so both the loaded picture and the
    // placeholder are cut to a circle; the placeholder also paints its grey background in
    // CircleShape.
    AsyncImageUrl(
        imageUrl = imageUrl,
        modifier = modifier.clip(CircleShape),
        contentDescription = contentDescription,
        placeholderContent = { Box(Modifier.fillMaxSize().background(Color.LightGray, CircleShape)) },
    )
}

/**
 * One row of the channel list: [leadingContent] (the avatar) then [centerContent] (name and
 * preview); a tap calls [onClick] and a long press [onLongClick] with the row's channel.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChannelSwipeItem(
    channelItem: ChannelItemState,
    currentUser: User,
    onClick: (ChannelItemState) -> Unit,
    onLongClick: (ChannelItemState) -> Unit,
    leadingContent: @Composable RowScope.() -> Unit,
    centerContent: @Composable RowScope.() -> Unit,
) {
    // combinedClickable comes after fillMaxWidth, so taps and long presses register across the
    // full row width, not just over the slots.
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { onClick(channelItem) }, onLongClick = { onLongClick(channelItem) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slots are drawn in call order inside the Row, so in left-to-right layouts the leading
        // content always sits left of the center content.
        leadingContent()
        centerContent()
    }
}

/**
 * A centred card of an empty or error state: [iconPainter], an optional bold [title] (plain or
 * styled text), the [caption], then either [content] or, when [actionLabel] is set, a button that
 * calls [onActionClick].
 */
@Composable
fun renderInfoCard(
    title: CharSequence? = null,
    caption: String,
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Column(modifier.fillMaxWidth().padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = iconPainter, contentDescription = null, modifier = Modifier.size(96.dp))
        // An AnnotatedString keeps its spans; any other CharSequence, such as a styled platform
        // string, is flattened with toString and loses its styling.
        when (title) {
            null -> Unit
            is AnnotatedString -> Text(title, Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            else -> Text(title.toString(), Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        Text(caption, Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
        // The button and content exclude each other: with a label set, content is never drawn,
        // even when the caller passed some.
        if (actionLabel != null) {
            TextButton(onClick = onActionClick) { Text(actionLabel) }
        } else {
            content()
        }
    }
}
