package handler

import android.content.Context
import app.events.MessageUpdatedEvent
import app.notifications.LogListener
import app.notifications.NotificationHandler
import chat.ChatApi
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage

/**
 * The app's chat notification handler. The app shows chat pushes itself (FcmService), so this
 * handler posts nothing when the chat client reports a push or a new message. Built from the
 * client's [ChatApi], it is the client's own event handler.
 */
class ChatEventHandler private constructor(
    val context: Context?,
    val chatApi: ChatApi?,
) : NotificationHandler {

    constructor(context: Context) : this(context, null)

    constructor(chatApi: ChatApi) : this(null, chatApi)

    override fun onDeviceRegistered(device: Device) {
    }

    override fun onEventReceived(type: String, value: String) {
    }

    override fun onCommandReceived(event: MessageUpdatedEvent) {
    }

    override fun onMessageReceived(channel: Channel, message: Message) {
    }

    override fun onPushReceived(pushMessage: PushMessage, logListener: LogListener) {
    }

    override fun onSyncRequested(enabled: Boolean) = Unit

    override fun onReset() {
    }
}
