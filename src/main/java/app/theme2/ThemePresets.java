/*
 * At class load, builds a ComposableLambda around BaseTheme.INSTANCE and exposes it as
 * defaultTheme. The same static block also constructs lambdas around the five ThemeVariant values,
 * each with its own integer key and a false flag.
 */
package app.theme2;

import app.compose3.ComposableLambda;

public abstract class ThemePresets {
    public static final ComposableLambda defaultTheme;

    static {
        BaseTheme baseTheme = BaseTheme.INSTANCE;
        ThemeVariant themeVariant = ThemeVariant.FIRST;
        ThemeVariant themeVariant2 = ThemeVariant.SECOND;
        ThemeVariant themeVariant3 = ThemeVariant.THIRD;
        ThemeVariant themeVariant4 = ThemeVariant.FOURTH;
        ThemeVariant themeVariant5 = ThemeVariant.FIFTH;
        defaultTheme = new ComposableLambda(baseTheme, 1693072896, false);
        new ComposableLambda(themeVariant, -1129716194, false);
        new ComposableLambda(themeVariant2, 8369237, false);
        new ComposableLambda(themeVariant3, -559602986, false);
        new ComposableLambda(themeVariant4, -1127575209, false);
        new ComposableLambda(themeVariant5, -1695547432, false);
    }
}
