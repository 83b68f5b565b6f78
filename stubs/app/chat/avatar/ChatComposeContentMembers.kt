package app.chat.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.helper.ChannelNameFormatter

/*
 * Stands in for the Compose UI and Stream Chat members that the merged content
 * lambda (ChatComposeContent) calls under their obfuscated names. Each one hands on to the served
 * library or to the Stream stand-ins.
 */

/** [modifier] placed at [alignment] in this box. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/** The widest this box's content may be, in dp (maxWidth). */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value

/** The name [channel] is shown under for [currentUser] (formatChannelName). */
fun ChannelNameFormatter.a(channel: Channel, currentUser: User?): String = formatChannelName(channel, currentUser)

/** The channel of this channel-list row. */
val ItemState.ChannelItemState.a: Channel get() = channel
