/*
 * Holds one shared ScaleFactors constant with both factors set to 1.0, an identity scale.
 */
package app.graphics;

import units.ScaleFactors;

public abstract class PaintDefaults {
    public static final ScaleFactors UNIT_SCALE = new ScaleFactors(1.0f, 1.0f);
}
