/*
 * Checks the client's current user anew on each isEnabled call, so it follows connects and
 * disconnects without keeping a copy.
 */
package app.chat.repository;

import io.getstream.chat.android.client.ChatClient;

/**
 * Whether the chat client is online, that is, has a connected user. The failure fallbacks read it:
 * online, a failed call's error stands; offline, the local copy is used instead.
 */
public final class OnlineState {
    public final ChatClient client;

    public OnlineState(ChatClient client) {
        this.client = client;
    }

    /** True while a user is connected. */
    public boolean isEnabled() {
        return client.getCurrentUser() != null;
    }
}
