package app.events;

/**
 * A chat event telling that a message was changed; the chat client hands it to
 * NotificationHandler.onCommandReceived.
 */
public final class MessageUpdatedEvent {
}
