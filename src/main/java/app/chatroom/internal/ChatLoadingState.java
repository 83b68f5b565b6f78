/*
 * A ChatState with no fields, reached through the shared instance field.
 */
package app.chatroom.internal;

public final class ChatLoadingState implements ChatState {
    public static final ChatLoadingState instance = new ChatLoadingState();
}
