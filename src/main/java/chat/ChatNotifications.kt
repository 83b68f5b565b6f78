package chat

import android.content.Context
import app.notifications.NotificationHandler
import notification.NotificationConfig

/**
 * Push side of the chat client: hands pushes and new messages to [handler] under [config].
 */
class ChatNotifications(
    val context: Context,
    val handler: NotificationHandler,
    val config: NotificationConfig,
)
