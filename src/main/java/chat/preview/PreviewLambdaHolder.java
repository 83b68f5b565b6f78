/*
 * Builds one E0.d_2 at class load around IconContent.linkIcon under a fixed key.
 */
package chat.preview;

public abstract class PreviewLambdaHolder {
    public static final E0.d_2 defaultLambda;

    static {
        IconContent content = IconContent.linkIcon;
        defaultLambda = new E0.d_2(content, -1902431558, false);
    }
}
