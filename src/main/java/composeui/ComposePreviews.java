/*
 * Wraps ComposeContentLambda singletons in d_2 holders with fixed keys, once, at class
 * initialisation.
 */
package composeui;

import E0.d_2;

public abstract class ComposePreviews {
    public static final d_2 DefaultContent;

    static {
        ComposeContentLambda content = ComposeContentLambda.Content;
        // This instance is created but not kept.
        new d_2(content, 1902505620, false);
        ComposeContentLambda preview = ComposeContentLambda.Preview;
        // Only the Preview body, kind 1, is exposed.
        DefaultContent = new d_2(preview, 915078408, false);
    }
}
