/*
 * Gives read access to a channel's messages as the chat client's state holds them. forChannel
 * joins type and id into a cid, watches that channel in scope with a message limit of 0, and wraps
 * the state flow's current value; getMessage looks an id up in that state's messagesById map.
 */
package app.chat.repository;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.channel.state.ChannelState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.state.extensions.ChatClientStateKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The messages that the chat client keeps locally, by channel: {@link #forChannel} gives one
 * channel's store, read from the channel's watched state without a call.
 */
public final class ChannelRepositories {
    public final ChatClient client;
    public final CoroutineScope scope;

    public ChannelRepositories(ChatClient client, CoroutineScope scope) {
        this.client = client;
        this.scope = scope;
    }

    /** The local messages of the channel [type]:[id]. */
    public ChannelMessages forChannel(String type, String id) {
        // For type "messaging" and id "abc" the cid is "messaging:abc"; the value is read once,
        // and while it is null every getMessage answers null.
        return new ChannelMessages(ChatClientStateKt.watchChannelAsState(client, type + ":" + id, 0, scope).getValue());
    }

    /** One channel's local messages. */
    public static final class ChannelMessages {
        public final ChannelState state;

        public ChannelMessages(ChannelState state) {
            this.state = state;
        }

        /** The stored message [id], or null when the channel holds none by that id. */
        public Message getMessage(String id) {
            return state == null ? null : state.getMessagesById().getValue().get(id);
        }
    }
}
