/*
 * Validation error that records how many attachments were given and the allowed maximum. Two
 * instances are equal exactly when both counts match.
 */
package app.recording.model;

import strings.ToStringHelper;

public final class AttachmentCountExceeded extends RecordingError {
    public final int attachmentCount;
    public final int maxAttachmentCount;

    public AttachmentCountExceeded(int attachmentCount, int maxAttachmentCount) {
        super();
        this.attachmentCount = attachmentCount;
        this.maxAttachmentCount = maxAttachmentCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentCountExceeded)) return false;
        AttachmentCountExceeded that = (AttachmentCountExceeded) other;
        if (this.attachmentCount != that.attachmentCount) return false;
        return this.maxAttachmentCount == that.maxAttachmentCount;
    }

    public int hashCode() {
        // Combines the two counts with multiplier 31; for example, counts 3 and 2 give 3*31+2 =
        // 95.
        int result = Integer.hashCode(this.attachmentCount);
        return result * 31 + Integer.hashCode(this.maxAttachmentCount);
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("AttachmentCountExceeded(attachmentCount=").append(this.attachmentCount).append(", maxAttachmentCount="), this.maxAttachmentCount, ")");
    }
}
