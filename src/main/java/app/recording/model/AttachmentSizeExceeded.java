/*
 * Validation error that holds the attachment list and the size limit. Equality compares the list
 * by content and the limit by value.
 */
package app.recording.model;

import java.util.ArrayList;

import util.ComposeRecompose;

public final class AttachmentSizeExceeded extends RecordingError {
    public final ArrayList attachments;
    public final long maxAttachmentSize;

    /**
     * The constructor takes the limit first, although toString prints the list first.
     */
    public AttachmentSizeExceeded(long maxAttachmentSize, ArrayList attachments) {
        super();
        this.attachments = attachments;
        this.maxAttachmentSize = maxAttachmentSize;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentSizeExceeded)) return false;
        AttachmentSizeExceeded that = (AttachmentSizeExceeded) other;
        // Calls equals on this instance's list, so a null list throws NullPointerException.
        if (!this.attachments.equals(that.attachments)) return false;
        return this.maxAttachmentSize == that.maxAttachmentSize;
    }

    public int hashCode() {
        int result = this.attachments.hashCode();
        // An empty ArrayList hashes to 1, so an empty list with limit 10 gives 1*31+10 = 41.
        return result * 31 + Long.hashCode(this.maxAttachmentSize);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AttachmentSizeExceeded(attachments=").append(this.attachments).append(", maxAttachmentSize=");
        return ComposeRecompose.appendValue(this.maxAttachmentSize, ")", sb);
    }
}
