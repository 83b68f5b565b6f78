package messaging;

/**
 * Stands in for a bundled library's message that a {@link MessageDispatcher} takes.
 */
public class Message {
}
