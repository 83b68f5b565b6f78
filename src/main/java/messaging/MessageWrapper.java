package messaging;

/**
 * Holds a single payload reference; the constructor stores whatever it is given, including null.
 */
public final class MessageWrapper {
    public final MessagePayload payload;

    public MessageWrapper(MessagePayload notification) {
        this.payload = notification;
    }
}
