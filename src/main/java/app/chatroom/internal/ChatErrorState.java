/*
 * A ChatState with no fields, reached through its one shared instance.
 */
package app.chatroom.internal;

public final class ChatErrorState implements ChatState {
    public static final ChatErrorState instance = new ChatErrorState();
}
