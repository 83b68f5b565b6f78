/*
 * Forwards message and reset events to a CallController that exists only when the handler is built
 * from a context. When the handler is built from a ChatApi, the controller is null and every
 * forwarded call is skipped through the null-checked call.
 */
package handler

import android.content.Context
import app.events.MessageUpdatedEvent
import app.notifications.LogListener
import app.notifications.NotificationHandler
import app.call.member.CallController
import chat.ChatApi
import chat.notification.AvatarIconBuilder
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import notification.NotificationChannelFactory
import notification.NotificationIconProvider
import notification.NotificationIntentFactory

/**
 * The app's chat notification handler, which the app registers with the chat client builder.
 * Built from the app's context, it shows the message of a chat push through the default chat
 * notification handling over that context ([CallController]), and clears those notifications on a
 * reset. Built from the client's [ChatApi], it is the client's own event handler and shows nothing.
 */
class ChatEventHandler private constructor(
    val context: Context?,
    val chatApi: ChatApi?,
) : NotificationHandler {

    /**
     * In the context form the controller is created, so messages are shown.
     */
    constructor(context: Context) : this(context, null)

    /**
     * In the ChatApi form the context stays null, so no controller is made.
     */
    constructor(chatApi: ChatApi) : this(null, chatApi)

    /** Builds and posts the notification of a message; null for the client's own event handler. */
    private val messaging: CallController? = context?.let {
        // Everything the controller needs is built from this one context.
        CallController(it, { it }, NotificationChannelFactory(it), NotificationIconProvider(it), NotificationIntentFactory(it), { null }, { it.applicationContext }, AvatarIconBuilder(it))
    }

    override fun onDeviceRegistered(device: Device) {
    }

    override fun onEventReceived(type: String, value: String) {
    }

    override fun onCommandReceived(event: MessageUpdatedEvent) {
    }

    override fun onMessageReceived(channel: Channel, message: Message) {
        // Without a controller the message is dropped and no notification is shown.
        messaging?.onMessageReceived(channel, message)
    }

    override fun onPushReceived(pushMessage: PushMessage, logListener: LogListener) {
    }

    override fun onSyncRequested(enabled: Boolean) = Unit

    override fun onReset() {
        // Clearing goes through the same controller and does nothing without one.
        messaging?.onReset()
    }
}
