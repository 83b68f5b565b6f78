package appearance;

/**
 * The theme's background colours, provided to the content through ThemeDefaults.LOCAL_BACKGROUND.
 * The theme builds the default one with no arguments, and no reader takes a colour from it.
 */
public final class BackgroundColors {
}
