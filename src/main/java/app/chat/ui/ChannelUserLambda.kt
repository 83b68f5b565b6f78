package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui2.ChatListComponents
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * A lambda wrapping Channel + User parameters and delegating to [ChatListComponents.channelItem].
 * Every [kind] recomposes the same composable.
 */
class ChannelUserLambda(private val channel: Channel, private val user: User, private val changed: Int, private val kind: Int) :
  Lambda<Unit>(2), (Composer?, Int) -> Unit {
  override fun invoke(composer: Composer?, anotherChanged: Int) {
    // The captured changed value is used with the low bit forced on. The changed value passed to
    // invoke is ignored.
    val updatedChanged = updateChangedFlags(changed or 0x1)
    ChatListComponents.channelItem(channel, user, composer, updatedChanged)
  }
}
