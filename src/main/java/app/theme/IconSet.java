package app.theme;

/**
 * The theme's icon set. ThemeDefaults.buildTheme takes one and keeps it for its restart; the
 * default one is {@link #DEFAULT}. No reader takes icons from it.
 */
public final class IconSet {
    /** The icon set a theme uses when none is given. */
    public static final IconSet DEFAULT = new IconSet();
}
