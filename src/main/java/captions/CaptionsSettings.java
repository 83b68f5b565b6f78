/*
 * A settings value with no fields, so any two instances are equal and hash alike. toString names
 * fixed values: 2700 ms visibility, auto-dismiss on, and at most two visible captions.
 */
package captions;

import hashing.HashCodes;

public final class CaptionsSettings {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CaptionsSettings)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed only from constants, so every instance yields the same hash.
        int result = HashCodes.combine(Long.hashCode(2700L) * 31, 31, true);
        return Integer.hashCode(2) + result;
    }

    @Override
    public final String toString() {
        return "ClosedCaptionsSettings(visibilityDurationMs=2700, autoDismissCaptions=true, maxVisibleCaptions=2)";
    }
}
