/*
 * Zero-argument action that passes the chat client's current user to an optional callback and
 * returns Unit. Both ordinal branches do the same thing, so ordinal does not change the result.
 */
package app.chat;

import io.getstream.chat.android.client.ChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UserClickAction implements Function0 {

    // Close-over: optional callback + client.
    // Reads current user from the client and invokes callback if present.
    public final int ordinal;
    public final Function1 callback;
    public final ChatClient chatClient;

    public UserClickAction(Function1 callback,
                           ChatClient chatClient,
                           int ordinal) {
        this.ordinal = ordinal;
        this.callback = callback;
        this.chatClient = chatClient;
    }

    //impl
    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0:
                Function1 function1 = this.callback;
                // With a null callback getCurrentUser is not called, and the action still returns
                // Unit.
                if (function1 != null) {
                    function1.invoke(this.chatClient.getCurrentUser());
                }
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(this.chatClient.getCurrentUser());
                }
                return Unit.INSTANCE;
        }
    }
}
