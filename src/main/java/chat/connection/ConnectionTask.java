package chat.connection;

import transport.TransportConfig;

/**
 * Returns a fixed transport config; both arguments of {@link #createTransport} are ignored.
 */
public final class ConnectionTask extends LifecycleAction {
    public ConnectionTask(String name, MessageTask listener) {
        super(name, listener);
    }

    @Override
    public final TransportConfig createTransport(Object baseUrl, String key) {
        return new TransportConfig(null, true, 5);
    }
}
