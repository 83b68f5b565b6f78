/*
 * A value type with no fields, so all instances are equal and share one hash. toString reports
 * fixed settings: cleanup every 30000 ms, automatic duplicate removal on, and a split factor of 2.
 */
package captions;

import hashing.HashCodes;

public final class CaptionDeduplicationConfig {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CaptionDeduplicationConfig)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from the same constants that toString reports, so it never varies.
        int result = HashCodes.combine(Long.hashCode(30000L) * 31, 31, true);
        return Integer.hashCode(2) + result;
    }

    @Override
    public final String toString() {
        return "ClosedCaptionDeduplicationConfig(duplicateCleanupFrequencyMs=30000, autoRemoveDuplicateCaptions=true, captionSplitFactor=2)";
    }
}
