/*
 * Routes chat pushes to a notification handler and clears a channel's shown notifications when its
 * room is open.
 */
package chat

import android.app.NotificationManager
import android.content.Context
import app.notifications.LogListener
import app.notifications.NotificationHandler
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import chat.notification.NotificationConfig

/**
 * Push side of the chat client: hands pushes and new messages to [handler] under [config].
 */
class ChatNotifications(
    val context: Context,
    val handler: NotificationHandler,
    val config: NotificationConfig,
) {

    /**
     * Handles a chat push: [listener] hears of the pushed channel first (it starts the channel's
     * sync), then [handler] gets the push and, when the client holds them, the pushed [channel]
     * and [message] to show, when [config]'s shouldShowNotificationOnPush allows it. A push for a
     * channel or message the client does not hold shows nothing.
     */
    fun onPushMessage(pushMessage: PushMessage, listener: LogListener, channel: Channel?, message: Message?) {
        // The listener hears first, so the channel's sync starts before the handler runs.
        listener.onLog(pushMessage.channelType, pushMessage.channelId)
        handler.onPushReceived(pushMessage, listener)
        // Shows only when channel and message are both present and the config's check returns
        // true.
        if (channel != null && message != null && config.shouldShowNotificationOnPush.invoke() == true) handler.onMessageReceived(channel, message)
    }

    /**
     * Clears the chat notifications shown for the channel [channelType]:[channelId], as the
     * channel's room is open: each chat notification is grouped under its channel's cid.
     */
    fun dismissChannelNotifications(channelType: String, channelId: String) {
        // Without the notification service, nothing is cleared.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Matches by group: for example, type messaging and id general give the group
        // messaging:general. Each match is cancelled by its tag and id, which together identify
        // it.
        manager.activeNotifications
            .filter { it.notification.group == "$channelType:$channelId" }
            .forEach { manager.cancel(it.tag, it.id) }
    }
}
