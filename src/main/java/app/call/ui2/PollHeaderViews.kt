/*
 * Draws the top parts of poll screens: a poll message's author header in a full and a compact
 * form, and the title bar with a back button. Both header forms keep the name to one line, ending
 * in an ellipsis. The bar's colour arrives as a packed Long and is rebuilt into a Color from its
 * unsigned bits.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import app.components.PollBackButton
import app.components.PollTitle
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.text.DateFormat

/**
 * The header of a poll message: [Header] shows its author's name and the time the poll was sent,
 * [CompactHeader] the name alone. The poll's restart lambda (poll.ui.PollUserHeader) calls them
 * with its composer.
 */
object PollUserHeaderView {
    /**
     * Only the full header bolds the name and adds the send time under it.
     */
    @JvmStatic
    @Composable
    fun Header(message: Message, user: User) {
        // getTimeInstance formats in the device's default locale and time zone; for example, a
        // 14:05 send shows as 2:05 PM in a US locale.
        Column {
            Text(text = user.name, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A poll not sent yet has no creation time, and shows the name alone.
            message.createdAt?.let { Text(text = DateFormat.getTimeInstance(DateFormat.SHORT).format(it)) }
        }
    }

    @JvmStatic
    @Composable
    fun CompactHeader(message: Message, user: User) {
        // The compact form shows the name alone, whatever the message holds.
        Text(text = user.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The bar over a poll screen: the back button, which runs [onAction], and the [title], on a
 * background of the packed colour [color]. The screen's restart lambda (poll.ui.PollTitleBar)
 * calls it with its composer.
 */
object PollTitleBarView {
    @JvmStatic
    @Composable
    fun TitleBar(title: String, color: Long, onAction: () -> Any?, modifier: Modifier) {
        // The background is applied to the caller's modifier, so any size or padding passed in is
        // kept.
        Row(
            modifier = modifier.background(Color(color.toULong())),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PollBackButton { onAction() }
            // weight(1f) gives the title the width the back button leaves.
            PollTitle(Modifier.weight(1f), title)
        }
    }
}
