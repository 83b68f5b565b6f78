/*
 * Exposes one E0.d_2, TextStyle, built from the avatar placeholder slot lambda when the class is
 * initialized.
 */
package app.chat.avatar;

public abstract class ReactionStyles {

    public static final E0.d_2 TextStyle;

    static {
        new E0.d_2(ContentSlotLambda.TERTIARY_BOX_CONTENT, -1945655644, false);
        new E0.d_2(ContentSlotLambda.TERTIARY_ITEM_CONTENT, 676177507, false);
        new E0.d_2(ContentSlotLambda.TERTIARY_TRAILING_ITEM_CONTENT, 1537362478, false);
        TextStyle = new E0.d_2(ContentSlotLambda.AVATAR_PLACEHOLDER_ITEM, -990210624, false);
    }
}
