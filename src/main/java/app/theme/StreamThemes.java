package app.theme;

import dialog.style.DialogStylesHolder;

import w0.o_2;

// Each accessor reads one theme value from its composition local inside a replaceable group.
public interface StreamThemes {
    /**
     * Returns the colours held in ThemeDefaults.buildTheme. The cast fails if that local holds
     * another type.
     */
    public static StreamColors currentColors(o_2 $composer) {
        // Each accessor uses its own fixed key. Keep the keys distinct, and keep every R call
        // paired with its p(false).
        $composer.R(-1755503827);
        StreamColors streamColors = (StreamColors) $composer.k(ThemeDefaults.buildTheme);
        $composer.p(false);
        return streamColors;
    }

    public static StreamDimens currentDimens(o_2 $composer) {
        $composer.R(1482649311);
        StreamDimens dimens = (StreamDimens) $composer.k(ThemeDefaults.secondaryStyle);
        $composer.p(false);
        return dimens;
    }

    public static DialogStylesHolder currentMotion(o_2 $composer) {
        $composer.R(2025049094);
        DialogStylesHolder dialogStylesHolder = (DialogStylesHolder) $composer.k(ThemeDefaults.errorStyle);
        $composer.p(false);
        return dialogStylesHolder;
    }

    /**
     * Every accessor has the same shape: a key, one read and a close. Only the key, the local and
     * the cast type differ.
     */
    public static ShapeSet currentShapes(o_2 $composer) {
        $composer.R(1920109167);
        ShapeSet shapeSet = (ShapeSet) $composer.k(ThemeDefaults.surfaceStyle);
        $composer.p(false);
        return shapeSet;
    }

    public static TextStyles currentTypography(o_2 $composer) {
        $composer.R(-2005456116);
        TextStyles textStyles = (TextStyles) $composer.k(ThemeDefaults.tertiaryStyle);
        $composer.p(false);
        return textStyles;
    }
}
