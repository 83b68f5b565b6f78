/*
 * Callbacks for push and chat events: device registration, typed events, message updates, new
 * channel messages, push payloads with a LogListener, sync requests and reset.
 */
package app.notifications;

import app.events.MessageUpdatedEvent;

import kotlin.Unit;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Device;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.PushMessage;

public interface NotificationHandler {
    void onDeviceRegistered(Device device);

    void onEventReceived(String type, String value);

    void onCommandReceived(MessageUpdatedEvent event);

    void onMessageReceived(Channel channel, Message message);

    void onPushReceived(PushMessage pushMessage, LogListener logListener);

    /**
     * This is the only member that returns a value, and it returns kotlin Unit.
     */
    Unit onSyncRequested(boolean enabled);

    void onReset();
}
