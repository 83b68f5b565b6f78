/*
 * Holds one messaging client event in a final field that the constructor sets once and nothing
 * changes afterwards.
 */
package messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessageWrapper {
    public final MessagingClientEvent payload;

    public MessageWrapper(MessagingClientEvent notification) {
        this.payload = notification;
    }
}
