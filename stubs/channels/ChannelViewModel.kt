package channels

import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** Plain stand-in for a channel picker's view model under its renamed name: the channel picked last. */
class ChannelViewModel {
    /** The picked channel, or null before one is picked. */
    val selectedChannel = MutableStateFlow<Channel?>(null)
}
