package ui.compose;

import app.compose3.ComposableLambda;

/**
 * The wrapped lambda is built once, at class load, so all users share the same instance.
 */
public abstract class ContentLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        lambda = new ComposableLambda(contentLambda, 1813296895, false);
    }
}
