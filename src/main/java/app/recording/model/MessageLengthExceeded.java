/*
 * Validation error that records a message length and the allowed maximum. Two instances are equal
 * exactly when both numbers match.
 */
package app.recording.model;

import strings.ToStringHelper;

public final class MessageLengthExceeded extends RecordingError {
    public final int messageLength;
    public final int maxMessageLength;

    public MessageLengthExceeded(int messageLength, int maxMessageLength) {
        super();
        this.messageLength = messageLength;
        this.maxMessageLength = maxMessageLength;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageLengthExceeded)) return false;
        MessageLengthExceeded that = (MessageLengthExceeded) other;
        if (this.messageLength != that.messageLength) return false;
        return this.maxMessageLength == that.maxMessageLength;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.messageLength);
        // Combines the two numbers with multiplier 31; for example, length 500 and maximum 280
        // give 500*31+280 = 15780.
        return result * 31 + Integer.hashCode(this.maxMessageLength);
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("MessageLengthExceeded(messageLength=").append(this.messageLength).append(", maxMessageLength="), this.maxMessageLength, ")");
    }
}
