/*
 * Holds one shared ComposableLambda, built once from ErrorContent.INSTANCE.
 */
package poll.ui;

import app.compose3.ComposableLambda;

public abstract class PollLambdasOne {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambda(ErrorContent.INSTANCE, 961188749, false);
    }
}
