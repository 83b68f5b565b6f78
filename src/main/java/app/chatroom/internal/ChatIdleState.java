/*
 * A ChatState with no fields, used through its single shared instance.
 */
package app.chatroom.internal;

public final class ChatIdleState implements ChatState {
    public static final ChatIdleState instance = new ChatIdleState();
}
