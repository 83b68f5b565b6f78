/*
 * Posts a notification for each new chat message and remembers every id it posted, so `onReset`
 * can cancel exactly those. `onMessageReceived` derives the notification id from the message id's
 * hash. It builds the notification on the channel that `channelFactory` creates and records the id
 * under a lock. The other handler callbacks post nothing. `retry` builds a notification `Person`
 * for a user. The companion's `resolveChannel` and `resolveTimed` build a `MessagingStyle` and its
 * lines from such persons, each suspending while a user's icon is built.
 */
package app.call.member

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import app.events.MessageUpdatedEvent
import app.notifications.LogListener
import app.notifications.NotificationHandler
import chat.notification.IconBuilder
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import io.getstream.chat.android.models.User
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

    /**
     * Insertion-ordered set of posted ids. Every access locks on the set itself, and an id posted
     * twice is stored once.
     */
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
        // The same message id always gives the same notification id. A message received again
        // therefore replaces its earlier notification instead of adding a second one.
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
        // If the `NotificationManager` service is absent, nothing is posted, yet the id is still
        // recorded below.
        manager?.notify(id, notification)
        // Recorded only after posting, so a reset running concurrently cancels only ids already
        // handed to the manager.
        synchronized(postedIds) { postedIds.add(id) }
    }

    /**
     * The notification person of [user]: keyed by the user's id, named by the user's name (the id
     * when it has none), with the icon that [iconBuilder] makes of the user, when there is one.
     * The icon's build is the suspension point; [context] turns the icon into the person's.
     */
    suspend fun retry(user: User, context: Context): Person {
        val builder = Person.Builder()
            .setKey(user.id)
            .setName(user.name.ifEmpty { user.id })
        // Without an `iconBuilder` the icon is null and the person is built with no icon.
        val icon = iconBuilder?.buildIcon(user) as IconCompat?
        return builder.setIcon(icon).build()
    }

    companion object {
        /**
         * The messaging style of [channel]'s notification: the connected [currentUser] as the
         * style's own person, the channel's name as the conversation title, and a group
         * conversation when the channel has more than two members.
         */
        @JvmStatic
        suspend fun resolveChannel(owner: CallController, currentUser: User, channel: Channel): NotificationCompat.MessagingStyle {
            // The current user's person is built with the controller's own context, not a
            // caller-supplied one.
            val self = owner.retry(currentUser, owner.context)
            return NotificationCompat.MessagingStyle(self)
                .setConversationTitle(channel.name.ifEmpty { null })
                .setGroupConversation(channel.members.size > 2)
        }

        /**
         * [message] as one line of a messaging style: its text at its creation time (now when it
         * has none yet), under its sender; a message of the [currentUser] is shown as the
         * style's own (no sender).
         */
        @JvmStatic
        suspend fun resolveTimed(owner: CallController, message: Message, context: Context, currentUser: User): NotificationCompat.MessagingStyle.Message {
            // Prefers server creation time, then local creation time, then now. For example, a
            // message with no `createdAt` but a `createdLocallyAt` of 5000 ms is timed at 5000.
            val timestamp = (message.createdAt ?: message.createdLocallyAt)?.time ?: System.currentTimeMillis()
            val text: CharSequence = message.text
            // Only messages from other users suspend for an icon build; the current user's own
            // messages skip `retry` entirely.
            val sender = if (message.user.id == currentUser.id) null else owner.retry(message.user, context)
            return NotificationCompat.MessagingStyle.Message(text, timestamp, sender)
        }
    }

    /**
     * Posts nothing for the push itself, so a message is never shown twice.
     */
    override fun onPushReceived(pushMessage: PushMessage, logListener: LogListener) {
        // The message the push announces arrives through onMessageReceived.
    }

    override fun onSyncRequested(enabled: Boolean) = Unit

    override fun onReset() {
        val manager = appContextSource().getSystemService(NotificationManager::class.java)
        // Copying and clearing happen in one locked step. An id posted during a reset is either
        // cancelled now or kept for the next reset, and never dropped unseen.
        val ids = synchronized(postedIds) { postedIds.toList().also { postedIds.clear() } }
        // Cancelling runs outside the lock, so it never holds up a concurrent post recording its
        // id.
        ids.forEach { manager?.cancel(it) }
    }
}
