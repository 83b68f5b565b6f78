package chat.message;

import hashing.HashCodes;

/**
 * Represents the visibility of options for a message item in the chat interface.
 * Every option is always visible.
 */
public final class MessageOptionVisibility {

    /**
     * Compares this object with the specified object for equality.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance holds the same all-true state, so any two instances compare equal.
        if (obj instanceof MessageOptionVisibility) {
            return true;
        }
        return false;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // Nine true flags are folded through hashStep and a tenth is added below, matching the ten
        // flags in toString. The hash is the same for every instance, as equals requires.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(
                HashCodes.combine(HashCodes.combine(HashCodes.combine(
                        HashCodes.combine(HashCodes.combine(Boolean.hashCode(true) * 31, 31, true),
                                31, true), 31, true), 31, true), 31, true), 31, true), 31, true), 31, true);
        return Boolean.hashCode(true) + hash;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    public String toString() {
        // The text names MessageOptionItemVisibility, not this class, so log searches must use
        // that name.
        return "MessageOptionItemVisibility(isRetryMessageVisible=" + true +
               ", isReplyVisible=" + true +
               ", isThreadReplyVisible=" + true +
               ", isMarkAsUnreadVisible=" + true +
               ", isCopyTextVisible=" + true +
               ", isEditMessageVisible=" + true +
               ", isFlagMessageVisible=" + true +
               ", isPinMessageVisible=" + true +
               ", isDeleteMessageVisible=" + true +
               ", isBlockUserVisible=" + true + ")";
    }
}
