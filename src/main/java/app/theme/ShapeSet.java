/*
 * Keeps only the two shapes that readers use, taken by position from the eight the theme builds.
 */
package app.theme;

import androidx.compose.ui.graphics.Shape;

/**
 * The theme's shapes: the eight shapes that ThemeDefaults.buildTheme builds (circle, square, then
 * the rounded ones by roundness), in the order it passes them. Readers take the dialog and medium
 * shapes; the other positions are not read by anyone, so they are not kept.
 */
public final class ShapeSet {
    /** The dialog shape (last position, rounded by roundnessXl). */
    public final Shape dialog;

    /** The medium shape (sixth position, rounded by roundnessM). */
    public final Shape medium;

    /**
     * Position decides everything here. Swapping two arguments silently changes which shape
     * dialogs and medium surfaces get, and the other six shapes are dropped.
     */
    public ShapeSet(Shape shape1, Shape shape2, Shape shape3, Shape shape4, Shape shape5,
            Shape shape6, Shape shape7, Shape shape8) {
        this.dialog = shape8;
        this.medium = shape6;
    }
}
