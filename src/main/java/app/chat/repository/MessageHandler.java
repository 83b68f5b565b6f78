/*
 * Bundles the online state and the channel repositories, both set once in the constructor and held
 * in public final fields.
 */
package app.chat.repository;

/**
 * Owner of the message look-up fallback ({@link LocalMessageLoader}): [state] tells whether the
 * client is online, and [repositories] holds the channels' local messages.
 */
public final class MessageHandler {
    public final OnlineState state;
    public final ChannelRepositories repositories;

    public MessageHandler(OnlineState state, ChannelRepositories repositories) {
        this.state = state;
        this.repositories = repositories;
    }
}
