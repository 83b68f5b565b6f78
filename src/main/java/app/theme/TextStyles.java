/*
 * Keeps five of the fourteen theme styles, picked purely by argument position, so the order in
 * which buildTheme passes them decides what each field holds.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * The theme's typography: the fourteen text styles that ThemeDefaults.buildTheme builds, in the
 * order it passes them. Readers take the title, body and label styles by name; the other
 * positions are taken by the constructor and not read by anyone, so they are not kept.
 */
public final class TextStyles {
    /** The dialog title style (fifth position). */
    public final TextStyle title;

    /** The body text style (eighth position). */
    public final TextStyle body;

    /** The large label style (eleventh position). */
    public final TextStyle labelLarge;

    /** The medium label style (twelfth position). */
    public final TextStyle labelMedium;

    /** The small, letter-spaced label style (fourth position). */
    public final TextStyle labelSmall;

    /**
     * Arguments 1 to 3, 6, 7, 9, 10, 13 and 14 are accepted only so that the call matches
     * buildTheme's order, and then they are dropped.
     */
    public TextStyles(TextStyle style1, TextStyle style2, TextStyle style3, TextStyle style4,
            TextStyle style5, TextStyle style6, TextStyle style7, TextStyle style8, TextStyle style9,
            TextStyle style10, TextStyle style11, TextStyle style12, TextStyle style13, TextStyle style14) {
        this.title = style5;
        this.body = style8;
        this.labelLarge = style11;
        this.labelMedium = style12;
        // labelSmall comes from an earlier position (fourth) than the other two labels, although
        // it is assigned last.
        this.labelSmall = style4;
    }
}
