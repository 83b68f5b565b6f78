/*
 * Immutable wrapper around one background color encoded as a long. Equality and text go through
 * DefaultValues helpers, while hashing uses the raw long.
 */
package dorretor;

import strings.FieldAppender;
import values.DefaultValues;

public final class PollMessageStyle {
    public final long backgroundColor;

    public PollMessageStyle(long j) {
        this.backgroundColor = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollMessageStyle)) {
            return false;
        }
        return DefaultValues.areEqual(this.backgroundColor, ((PollMessageStyle) obj).backgroundColor);
    }

    public int hashCode() {
        int stability = DefaultValues.stability;
        return Long.hashCode(this.backgroundColor);
    }

    public String toString() {
        // The color is rendered by DefaultValues.asString rather than printed as a raw long
        // number.
        return FieldAppender.join("PollMessageStyle(backgroundColor=", DefaultValues.asString(this.backgroundColor), ")");
    }
}
