/*
 * Value type that pairs a normal icon resource id with a selected one. Equality, hashing and the
 * text form are all based on both ids.
 */
package app.chat.ui3;

import outline.StringBuilderOutlines;

public final class ReactionDrawable {
    public final int iconResId;
    public final int selectedIconResId;

    public ReactionDrawable(int iconResId, int selectedIconResId) {
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionDrawable)) {
            return false;
        }
        ReactionDrawable other = (ReactionDrawable) o;
        if (this.iconResId != other.iconResId) {
            return false;
        }
        return this.selectedIconResId == other.selectedIconResId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * iconResId + selectedIconResId; for example, ids 2 and 5 give 67. Objects
        // that are equal therefore hash equal.
        int result = Integer.hashCode(this.iconResId) * 31;
        return Integer.hashCode(this.selectedIconResId) + result;
    }

    @Override
    public final String toString() {
        // Builds text of the form "ReactionDrawable(iconResId=2, selectedIconResId=" and then
        // passes the last id and ")" to appendAndClose.
        return StringBuilderOutlines.appendAndClose(new StringBuilder("ReactionDrawable(iconResId=").append(this.iconResId).append(", selectedIconResId="), this.selectedIconResId,
                ")");
    }
}
