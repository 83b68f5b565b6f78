/*
 * Casts the tapped item to a Channel and navigates to its chat room route; a cid of
 * "messaging:abc" gives "chat_room/messaging:abc".
 */
package app.chat.ui

import androidx.navigation.NavHostController
import io.getstream.chat.android.models.Channel

/**
 * What a tap on a channel list row does ([kind] 0, the only case the list uses): it opens the
 * chat room of the tapped channel on [navController], by the channel's cid, as the chat list
 * screen's own rows do.
 */
class ChannelNavigationLambda(
    private val navController: NavHostController,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(channel: Any?) {
        // A null or non-Channel argument makes the cast throw before any navigation.
        navController.navigate("chat_room/${(channel as Channel).cid}")
    }
}
