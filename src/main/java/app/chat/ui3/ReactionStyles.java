/*
 * Builds E0.d_2 values for LIKE and REACTION content, but keeps only the LIKE one in a field.
 */
package app.chat.ui3;

public abstract class ReactionStyles {
    public static final E0.d_2 likeStyle;

    static {
        ErrorContent likeContent = ErrorContent.LIKE;
        likeStyle = new E0.d_2(likeContent, 1658439355, false);
        new E0.d_2(ErrorContent.REACTION, -453613817, false);
    }
}
