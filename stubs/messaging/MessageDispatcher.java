package messaging;

/**
 * Stands in for a bundled library's message sink: it takes one message and a completion value.
 */
public interface MessageDispatcher extends DispatcherProvider {
    /** Hands [message] on; [done] is the value the caller completes with. */
    void dispatch(Message message, Object done);
}
