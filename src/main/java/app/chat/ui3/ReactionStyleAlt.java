/*
 * Holds one E0.d_2 built from ErrorContent.ALTERNATE, a fixed integer and false.
 */
package app.chat.ui3;

public abstract class ReactionStyleAlt {
    public static final E0.d_2 alternateStyle = new E0.d_2(ErrorContent.ALTERNATE, 1750004255, false);
}
