package chat.connection;

import transport.TransportConfig;

/**
 * A reconnection of a chat connection: the lifecycle step it redoes and the builder it was given;
 * each kind builds the transport config it reconnects with.
 */
public abstract class ReconnectBase {
    public final LifecycleAction helper;
    public final fh.a_2 builder;

    public ReconnectBase(LifecycleAction helper, fh.a_2 builder) {
        this.helper = helper;
        this.builder = builder;
    }

    /** The transport config for a reconnection, while active or not. */
    public abstract TransportConfig buildTransport(boolean active);
}
