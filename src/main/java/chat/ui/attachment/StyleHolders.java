/*
 * Builds three E0.d_2 instances when the class loads, keeping the header and footer ones as static
 * fields.
 */
package chat.ui.attachment;

public abstract class StyleHolders {

    static {
        // The instance is not kept.
        new E0.d_2(ContentLambdas.SPARE_CONTENT, 1766015363, false);
    }

    public static final E0.d_2 headerContent =
            new E0.d_2(ContentLambdas.HEADER_CONTENT, 1817594889, false);

    public static final E0.d_2 footerContent =
            new E0.d_2(FooterLambda.INSTANCE, -1799355328, false);
}
