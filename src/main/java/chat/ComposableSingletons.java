/*
 * Holds two composable lambdas built once when the class initializes: one wraps the plain command
 * item content and one the selected content, so every caller reuses the same two instances.
 */
package chat;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        CommandItemContent commandItemContent = CommandItemContent.PlainContent;
        lambda1 = new E0.d_2(commandItemContent, 838690989, false);
        CommandItemContent commandItemContent2 = CommandItemContent.SelectedContent;
        lambda2 = new E0.d_2(commandItemContent2, 1306254832, false);
    }

}
