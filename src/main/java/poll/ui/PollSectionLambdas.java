/*
 * Builds four shared ComposableLambda wrappers once at class load, each around a fixed content
 * object with its own numeric key. lambdaThree wraps PollIconLambda.textLambda.
 * PollTextFieldContent uses lambdaOne as row content, and PollTextInput uses lambdaFour in its
 * text field.
 */
package poll.ui;

import app.compose3.ComposableLambda;

public abstract class PollSectionLambdas {
    public static final ComposableLambda lambdaOne;
    public static final ComposableLambda lambdaTwo;
    public static final ComposableLambda lambdaThree;
    public static final ComposableLambda lambdaFour;

    static {
        PollOptionLambdas pollOptionLambdas0 = PollOptionLambdas.first;
        lambdaOne = new ComposableLambda(pollOptionLambdas0, -1403107585, false);
        PollOptionLambdas pollOptionLambdas1 = PollOptionLambdas.second;
        lambdaTwo = new ComposableLambda(pollOptionLambdas1, 43473281, false);
        PollIconLambda pollIconLambda0 = PollIconLambda.textLambda;
        lambdaThree = new ComposableLambda(pollIconLambda0, 73995334, false);
        PollOptionLambdas pollOptionLambdas2 = PollOptionLambdas.third;
        lambdaFour = new ComposableLambda(pollOptionLambdas2, -515868489, false);
    }
}
