/*
 * Creates six E0.d_2 composable lambdas once, at class load, each wrapping a shared content
 * instance with its own fixed integer key and false. The icon pair uses IconContent cases 0 and 1,
 * the label pair LabelContent primary and secondary, and the footer pair FooterContent primary and
 * secondary, so every reader gets the same instances.
 */
package chat.preview;

public abstract class ComposableLambdaCache {
    public static final E0.d_2 iconLambda;
    public static final E0.d_2 labelLambda;
    public static final E0.d_2 footerLambda;
    public static final E0.d_2 iconLambdaAlt;
    public static final E0.d_2 labelLambdaAlt;
    public static final E0.d_2 footerLambdaAlt;

    static {
        IconContent content = IconContent.attachmentIcon;
        iconLambda = new E0.d_2(content, 671800082, false);
        LabelContent labelContent = LabelContent.primary;
        labelLambda = new E0.d_2(labelContent, -1993150021, false);
        FooterContent footerContent = FooterContent.primary;
        footerLambda = new E0.d_2(footerContent, 811393646, false);
        IconContent documentContent = IconContent.documentIcon;
        iconLambdaAlt = new E0.d_2(documentContent, 509279486, false);
        LabelContent labelContentAlt = LabelContent.secondary;
        labelLambdaAlt = new E0.d_2(labelContentAlt, 1623079695, false);
        FooterContent footerContentAlt = FooterContent.secondary;
        footerLambdaAlt = new E0.d_2(footerContentAlt, -693097852, false);
    }
}
