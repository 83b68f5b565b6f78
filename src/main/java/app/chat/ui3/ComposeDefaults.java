/*
 * Holds one shared O0_2 default value, built from ChatThemeFactory(1), and exposes it through a
 * static getter.
 */
package app.chat.ui3;

import chattheme.ChatThemeFactory;

import w0.O0_2;

public abstract class ComposeDefaults {
    public static final O0_2 defaultValue = new O0_2(new ChatThemeFactory(1));

    public static final O0_2 getDefaultValue() {
        return defaultValue;
    }
}
