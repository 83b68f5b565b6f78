/*
 * Two shared markers, notNullable and nullable, which pass false and true to NullabilityBase.
 */
package app.descriptors;

import base.NullabilityBase;

public final class NullabilityMarker extends NullabilityBase {
    public static final NullabilityMarker notNullable = new NullabilityMarker(false);
    public static final NullabilityMarker nullable = new NullabilityMarker(true);

    public NullabilityMarker(boolean z) {
        super(z);
    }
}
