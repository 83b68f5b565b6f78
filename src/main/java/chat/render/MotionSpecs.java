/*
 * Holds two composable lambdas, built once when the class is first loaded, each wrapping a
 * SwitchLambda taken from the companion together with a fixed key.
 */
package chat.render;

import app.compose3.ComposableLambda;

public abstract class MotionSpecs {
    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;

    static {
        SwitchLambda error_content0 = SwitchLambda.Companion.getCONTENT_LAMBDA();
        new ComposableLambda(error_content0, -44043384, false);
        SwitchLambda error_content = SwitchLambda.Companion.getSPACER_LAMBDA();
        // primarySpec wraps the spacer lambda and secondarySpec wraps the preview lambda; both
        // pass false as the last ComposableLambda argument.
        ComposableLambda composableLambda = new ComposableLambda(error_content, 658159279, false);
        primarySpec = composableLambda;
        SwitchLambda error_content2 = SwitchLambda.Companion.getPREVIEW_LAMBDA();
        ComposableLambda composableLambda2 = new ComposableLambda(error_content2, 53755575, false);
        secondarySpec = composableLambda2;
    }
}
