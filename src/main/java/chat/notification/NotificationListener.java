/*
 * Callbacks for notification events: new messages in a channel, changes to settings and status,
 * clearing, incoming push messages and a registered push token.
 */
package chat.notification;

import app.events.MessageUpdatedEvent;

import push.NotificationSettings;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.PushMessage;

public interface NotificationListener {
    void onNewMessageNotification(Channel channel, Message message);

    void onNotificationSettingsChanged(NotificationSettings notificationSettings);

    void onNotificationStatusChanged(MessageUpdatedEvent messageUpdatedEvent);

    void onNotificationsCleared();

    void onPushMessageReceived(PushMessage pushMessage);

    void onPushTokenRegistered(String str, String str2);
}
