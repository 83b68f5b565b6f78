/*
 * Builds two shared ComposableBlock values once, when the class loads, each wrapping a singleton
 * lambda together with a fixed integer key and a false flag.
 */
package app.chatroom.internal;

import compose.ComposableBlock;

public abstract class CallInfo {
    public static final ComposableBlock contentLambda;
    public static final ComposableBlock contentBodyLambda;

    static {
        ContentLambda content = ContentLambda.instance;
        contentLambda = new ComposableBlock(content, -1400061864, false);
        ContentBodyLambda contentBody = ContentBodyLambda.instance;
        contentBodyLambda = new ComposableBlock(contentBody, 2115498951, false);
    }
}
