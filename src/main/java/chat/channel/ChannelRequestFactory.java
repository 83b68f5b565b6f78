/*
 * Chat API extension that converts a user into a chat request.
 */
package chat.channel;

import chat.api.ChatApi;
import api.ChatRequest;

import io.getstream.chat.android.models.User;

public interface ChannelRequestFactory extends ChatApi {
    ChatRequest toChatRequest(User user);
}
