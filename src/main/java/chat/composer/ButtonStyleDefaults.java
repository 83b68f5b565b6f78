/*
 * Holds one shared d_2 built from ButtonContent.DEFAULT and a fixed integer.
 */
package chat.composer;

import E0.d_2;

public abstract class ButtonStyleDefaults {
    public static final d_2 defaultStyle = new d_2(ButtonContent.DEFAULT, 1823419467, false);
}
