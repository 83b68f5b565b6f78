/*
 * Two shared E0.d_2 instances, each wrapping a ButtonContent entry with a fixed key.
 */
package app.ui3;

import E0.d_2;

public abstract class ComposeStyleKeys {
    public static final d_2 LAMBDA_AVATAR = new d_2(ButtonContent.LABEL, -463224622, false);
    public static final d_2 LAMBDA_TITLE = new d_2(ButtonContent.ALT_LABEL, -290614795, false);
}
