/*
 * Lets composable code fetch five theme objects: StreamColors, StreamDimens, a DialogStylesHolder,
 * a ShapeSet and TextStyles. Each is consumed from its own local held on ThemeDefaults and cast to
 * that type.
 */
package app.theme;

import dialog.style.DialogStylesHolder;

import androidx.compose.runtime.Composer;

// Each accessor reads one theme value from its composition local inside a replaceable group.
public interface StreamThemes {
    public static StreamColors currentColors(Composer $composer) {
        // The integer is a fixed group key, distinct for each accessor. The start and end calls
        // must stay paired, so any early return would first have to end the group.
        $composer.startReplaceGroup(-1755503827);
        // The cast throws ClassCastException if buildTheme.local supplies anything other than a
        // StreamColors.
        StreamColors streamColors = (StreamColors) $composer.consume(ThemeDefaults.buildTheme.local);
        $composer.endReplaceGroup();
        return streamColors;
    }

    public static StreamDimens currentDimens(Composer $composer) {
        $composer.startReplaceGroup(1482649311);
        StreamDimens dimens = (StreamDimens) $composer.consume(ThemeDefaults.secondaryStyle.local);
        $composer.endReplaceGroup();
        return dimens;
    }

    public static DialogStylesHolder currentMotion(Composer $composer) {
        $composer.startReplaceGroup(2025049094);
        DialogStylesHolder dialogStylesHolder = (DialogStylesHolder) $composer.consume(ThemeDefaults.errorStyle.local);
        $composer.endReplaceGroup();
        return dialogStylesHolder;
    }

    public static ShapeSet currentShapes(Composer $composer) {
        $composer.startReplaceGroup(1920109167);
        ShapeSet shapeSet = (ShapeSet) $composer.consume(ThemeDefaults.surfaceStyle.local);
        $composer.endReplaceGroup();
        return shapeSet;
    }

    public static TextStyles currentTypography(Composer $composer) {
        $composer.startReplaceGroup(-2005456116);
        TextStyles textStyles = (TextStyles) $composer.consume(ThemeDefaults.tertiaryStyle.local);
        $composer.endReplaceGroup();
        return textStyles;
    }
}
