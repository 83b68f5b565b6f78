/*
 * Wraps two ChatBounceLambda bodies in ComposableLambda objects with fixed keys; only keyA is kept
 * in a field.
 */
package app.chat;

import app.compose3.ComposableLambda;

public abstract class ChatBounceKeys {


    public static final ComposableLambda keyA = new ComposableLambda(ChatBounceLambda.keyA, -2111809932, false);



    static {
        new ComposableLambda(ChatBounceLambda.keyB, -1180516889, false);
    }
}
