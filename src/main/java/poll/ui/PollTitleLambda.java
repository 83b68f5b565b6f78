/*
 * Holds one shared ComposableLambda, built once from PollIconLambda.iconLambda.
 */
package poll.ui;

import app.compose3.ComposableLambda;

public abstract class PollTitleLambda {
    public static final ComposableLambda lambda;

    static {
        lambda = new ComposableLambda(PollIconLambda.iconLambda, -1861911736, false);
    }
}
