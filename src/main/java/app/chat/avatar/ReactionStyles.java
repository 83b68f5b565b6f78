package app.chat.avatar;

/**
 * Only TextStyle is exposed; the other three wrappers are created during static initialisation and
 * not retained.
 */
public abstract class ReactionStyles {

    public static final E0.d_2 TextStyle;

    static {
        new E0.d_2(ContentSlotLambda.reactionCaption, -1945655644, false);
        new E0.d_2(ContentSlotLambda.reactionOverline, 676177507, false);
        new E0.d_2(ContentSlotLambda.reactionLabel, 1537362478, false);
        TextStyle = new E0.d_2(ContentSlotLambda.reactionDefaultText, -990210624, false);
    }
}
