/*
 * Captures every argument of one buildTheme call so that Compose can replay that call on
 * recomposition. Invoking it passes the stored values back unchanged together with the saved
 * changed mask. The rerun therefore sees the same theme inputs as the first call.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import appearance.BackgroundColors;

import dialog.style.DialogStylesHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ThemeDefaults.buildTheme: when the theme's scope is recomposed, it runs
 * buildTheme again with the values it last resolved and its changed mask marked as forced.
 */
public final class ThemeRecomposeLambda implements Function2<Composer, Integer, Unit> {
    /**
     * These fields mirror buildTheme's parameters one to one and in the same order. A new
     * parameter there needs a field here and a slot in the call below.
     */
    private final boolean darkTheme;
    private final StreamColors streamColors;
    private final StreamDimens streamDimens;
    private final TextStyles streamTypography;
    private final ShapeSet streamShapes;
    private final IconSet streamIcons;
    private final BackgroundColors background;
    private final boolean isInDarkMode;
    private final DialogStylesHolder dialogStylesHolder;
    private final E0.d_2 content;
    /**
     * The changed mask of the captured call. For example, a stored 6 is sent as 6 | 1 = 7 before
     * updateChangedFlags runs.
     */
    private final int changed;

    public ThemeRecomposeLambda(boolean darkTheme, StreamColors streamColors, StreamDimens streamDimens,
            TextStyles streamTypography, ShapeSet streamShapes, IconSet streamIcons, BackgroundColors background,
            boolean isInDarkMode, DialogStylesHolder dialogStylesHolder, E0.d_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.streamColors = streamColors;
        this.streamDimens = streamDimens;
        this.streamTypography = streamTypography;
        this.streamShapes = streamShapes;
        this.streamIcons = streamIcons;
        this.background = background;
        this.isInDarkMode = isInDarkMode;
        this.dialogStylesHolder = dialogStylesHolder;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The composer passed in is used, but the incoming changed value is not: the stored mask takes
     * its place.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 marks the call as forced, as every restart of a composable does.
        ThemeDefaults.buildTheme(darkTheme, streamColors, streamDimens, streamTypography, streamShapes, streamIcons,
                background, isInDarkMode, dialogStylesHolder, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
