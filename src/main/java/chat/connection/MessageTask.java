package chat.connection;

/**
 * Listener for a chat connection's lifecycle: told when the connection opens and when it closes.
 */
public interface MessageTask {
    void onOpen();

    void onClose();
}
