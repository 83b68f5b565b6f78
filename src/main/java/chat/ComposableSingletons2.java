/*
 * Holds one composable lambda wrapping the suggestion list title, built once when the class
 * initializes so callers share it.
 */
package chat;

import app.compose3.ComposableLambda;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda;

    static {
        SuggestionListTitle suggestionListTitle = SuggestionListTitle.INSTANCE;
        lambda = new ComposableLambda(suggestionListTitle, 1052722464, false);
    }

}
