/*
 * Three shared d_2 instances created at class load, wrapping ButtonContent.THEMED and both
 * PreviewContent singletons.
 */
package app.ui3;

import E0.d_2;

public abstract class ComposeStyles {
    public static final d_2 LAMBDA_HEADER = new d_2(ButtonContent.THEMED, -1146013572, false);
    public static final d_2 LAMBDA_FOOTER = new d_2(PreviewContent.PREVIEW_LIGHT, -1923956177, false);
    public static final d_2 LAMBDA_EMPTY = new d_2(PreviewContent.PREVIEW_DARK, -1001950706, false);
}
