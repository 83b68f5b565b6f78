/*
 * Builds three public E0.d_2 instances from the primary content slot lambdas, each with its own
 * fixed int and false, when the class is first initialized.
 */
package app.chat.avatar;

public abstract class ChatStyles {

    public static final E0.d_2 LabelStyle = new E0.d_2(ContentSlotLambda.PRIMARY_BOX_CONTENT, -745329594, false);
    public static final E0.d_2 TitleStyle = new E0.d_2(ContentSlotLambda.PRIMARY_ITEM_CONTENT, 1493106983, false);
    public static final E0.d_2 SubtitleStyle = new E0.d_2(ContentSlotLambda.PRIMARY_TRAILING_ITEM_CONTENT, -2102027652, false);

    static {
        new E0.d_2(ContentSlotLambda.SECONDARY_BOX_CONTENT, -1752034263, false);
        new E0.d_2(ContentSlotLambda.SECONDARY_ITEM_CONTENT, 33533258, false);
        new E0.d_2(ContentSlotLambda.SECONDARY_TRAILING_ITEM_CONTENT, 29792223, false);
    }
}
