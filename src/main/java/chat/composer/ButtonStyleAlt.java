/*
 * Holds one shared d_2 built from ButtonContent.ALT and a fixed integer.
 */
package chat.composer;

import E0.d_2;

public abstract class ButtonStyleAlt {
    public static final d_2 altStyle = new d_2(ButtonContent.ALT, -1628000097, false);
}
