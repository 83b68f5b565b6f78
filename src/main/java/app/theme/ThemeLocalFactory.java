/*
 * Supplies the fallback values of the theme's composition locals, which are used only when a
 * reader finds no provider above it.
 */
package app.theme;

import appearance.BackgroundColors;

import dialog.style.DialogStylesHolder;

import kotlin.jvm.functions.Function0;

/**
 * The default factories of the theme's composition locals in ThemeDefaults: what a reader gets
 * when no theme is above it. Colours, dimensions, typography and shapes are built from resources
 * inside the theme, so without one there is nothing to read and the read fails; the background
 * and dialog styles have plain defaults, the same ones the theme builds.
 */
public final class ThemeLocalFactory {
    /**
     * Fails fast with a message naming buildTheme, so content drawn outside the theme stops at its
     * first read of the colours instead of drawing with invented values.
     */
    public static final Function0<StreamColors> COLORS = () -> {
        throw new IllegalStateException("No theme colors provided: wrap the content in ThemeDefaults.buildTheme");
    };

    public static final Function0<StreamDimens> DIMENS = () -> {
        throw new IllegalStateException("No theme dimensions provided: wrap the content in ThemeDefaults.buildTheme");
    };

    public static final Function0<TextStyles> TYPOGRAPHY = () -> {
        throw new IllegalStateException("No theme typography provided: wrap the content in ThemeDefaults.buildTheme");
    };

    public static final Function0<ShapeSet> SHAPES = () -> {
        throw new IllegalStateException("No theme shapes provided: wrap the content in ThemeDefaults.buildTheme");
    };

    /**
     * Builds a fresh BackgroundColors with its no-argument constructor each time the factory is
     * called with no provider in scope.
     */
    public static final Function0<BackgroundColors> BACKGROUND = BackgroundColors::new;

    /**
     * Likewise builds a fresh DialogStylesHolder from its no-argument constructor when no provider
     * is in scope.
     */
    public static final Function0<DialogStylesHolder> DIALOG_STYLES = DialogStylesHolder::new;

    private ThemeLocalFactory() {
    }
}
