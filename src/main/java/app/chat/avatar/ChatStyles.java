package app.chat.avatar;

/**
 * Holds content slot wrappers built once when the class loads.
 */
public abstract class ChatStyles {

    public static final E0.d_2 LabelStyle = new E0.d_2(ContentSlotLambda.labelContent, -745329594, false);
    public static final E0.d_2 TitleStyle = new E0.d_2(ContentSlotLambda.titleContent, 1493106983, false);
    public static final E0.d_2 SubtitleStyle = new E0.d_2(ContentSlotLambda.subtitleContent, -2102027652, false);

    static {
        // These instances are constructed only for their side effects at class initialisation; no
        // reference to them is kept here.
        new E0.d_2(ContentSlotLambda.bodyContent, -1752034263, false);
        new E0.d_2(ContentSlotLambda.footnoteContent, 33533258, false);
        new E0.d_2(ContentSlotLambda.captionContent, 29792223, false);
    }
}
