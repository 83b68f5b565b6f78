package app.call.member

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import app.events.MessageUpdatedEvent
import app.notifications.LogListener
import app.notifications.NotificationHandler
import chat.notification.IconBuilder
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import kotlinx.coroutines.runBlocking
import notification.NotificationChannelFactory
import notification.NotificationIconProvider
import notification.NotificationIntentFactory

/**
 * Default chat notification handling, used when the chat client is built without a custom
 * handler: each new message is posted as a notification on the chat channel, grouped under its
 * channel's cid, and a reset removes every notification posted so far. The providers supply the handler's inputs on demand;
 * [iconBuilder], when given, makes the sender's icon the notification's large icon.
 */
class CallController(
    private val context: Context,
    private val contextSource: () -> Any?,
    private val channelFactory: NotificationChannelFactory,
    private val iconProvider: NotificationIconProvider,
    private val intentFactory: NotificationIntentFactory,
    private val settingsSource: () -> Any?,
    private val appContextSource: () -> Context,
    private val iconBuilder: IconBuilder? = null,
) : NotificationHandler {

    private val postedIds = LinkedHashSet<Int>()

    override fun onDeviceRegistered(device: Device) {
        // The chat client keeps the registered device; nothing to show.
    }

    override fun onEventReceived(type: String, value: String) {
        // Events other than new messages post no notification.
    }

    override fun onCommandReceived(event: MessageUpdatedEvent) {
        // Edits of a message already shown post no new notification.
    }

    override fun onMessageReceived(channel: Channel, message: Message) {
        val appContext = appContextSource()
        val id = message.id.hashCode()
        // The icon's download runs on the IO dispatcher; a sender without an image gives none.
        val largeIcon = iconBuilder?.let { builder ->
            runBlocking { builder.buildIcon(message.user) }
        } as IconCompat?
        val notification = NotificationCompat.Builder(appContext, channelFactory.create())
            .setSmallIcon(iconProvider.smallIcon)
            .setLargeIcon(largeIcon?.toIcon(appContext))
            .setContentTitle(channel.name)
            .setContentText(message.text)
            .setContentIntent(intentFactory.create(id))
            .setAutoCancel(true)
            .setGroup(channel.cid)
            .build()
        val manager = appContext.getSystemService(NotificationManager::class.java)
        manager?.notify(id, notification)
        synchronized(postedIds) { postedIds.add(id) }
    }

    override fun onPushReceived(pushMessage: PushMessage, logListener: LogListener) {
        // The message the push announces arrives through onMessageReceived.
    }

    override fun onSyncRequested(enabled: Boolean) = Unit

    override fun onReset() {
        val manager = appContextSource().getSystemService(NotificationManager::class.java)
        val ids = synchronized(postedIds) { postedIds.toList().also { postedIds.clear() } }
        ids.forEach { manager?.cancel(it) }
    }
}
