package app.call.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User

/**
 * Stands in for a bundled chat-list composable under its obfuscated holder, called with a
 * channel, the current user, the connection state and the channels shown. The tree shows nothing
 * more of it, so it draws the channel's name (its id when it has none), and a tap tells
 * [listener] of the channel.
 */
object N4_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        channel: Channel,
        currentUser: User,
        state: ConnectionState,
        modifier: Modifier,
        listener: Je.q_2,
        channels: List<*>,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Text(channel.name.ifEmpty { channel.id }, modifier.clickable { listener.a(channel) })
        }
    }
}
