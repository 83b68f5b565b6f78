/*
 * Creates one static d_2 at class load around the shared ContentLambda, with two fixed arguments.
 */
package ui.compose;

import E0.d_2;

public abstract class ContentLambdaHolder {
    public static final d_2 lambda;

    static {
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        lambda = new d_2(contentLambda, 1813296895, false);
    }
}
