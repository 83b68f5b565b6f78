/*
 * Builds an array once, at class load, indexed by ConnectionQuality ordinal. It gives each listed
 * constant a case number from 1 to 4 for switch dispatch.
 */
package call.state;

import stream.video.sfu.models.ConnectionQuality;

abstract public class ConnectionQualityMappings {
    // Switch table over ConnectionQuality; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$stream$video$sfu$models$ConnectionQuality;

    static {
        // Sized to the runtime enum so every ordinal is a valid index. Slots that are never
        // assigned stay 0; for example, UNSPECIFIED's slot holds 1 while an unmapped constant's
        // slot stays 0.
        int[] iArr = new int[ConnectionQuality.values().length];
        try {
            iArr[ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ConnectionQuality.CONNECTION_QUALITY_POOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ConnectionQuality.CONNECTION_QUALITY_GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ConnectionQuality.CONNECTION_QUALITY_EXCELLENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$stream$video$sfu$models$ConnectionQuality = iArr;
    }
}
