/*
 * Holds three shared ComposableLambda instances, each wrapping one ContentLambda constant with its
 * own fixed integer key, created once when the class loads.
 */
package app.ui.chat;

import app.compose3.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda = new ComposableLambda(ContentLambda.FIRST, -1980307438, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(ContentLambda.SECOND, -49181804, false);
    public static final ComposableLambda thirdLambda = new ComposableLambda(ContentLambda.THIRD, -1150896694, false);
}
