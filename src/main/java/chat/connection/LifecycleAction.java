package chat.connection;

import transport.TransportConfig;

/**
 * A named step of a chat connection's lifecycle, told through its listener when the connection
 * opens and closes; each kind builds the transport config it connects with.
 */
public abstract class LifecycleAction {
    public final String name;
    public final MessageTask listener;

    public LifecycleAction(String name, MessageTask listener) {
        this.name = name;
        this.listener = listener;
    }

    /** The transport config for a connection to baseUrl with key. */
    public abstract TransportConfig createTransport(Object baseUrl, String key);
}
