/*
 * Holds one shared ComposableLambda, built once from PollOptionLambdas.footer.
 */
package poll.ui;

import app.compose3.ComposableLambda;

public abstract class PollFooterLambda {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambda(PollOptionLambdas.footer, 1908237832, false);
    }
}
