/*
 * Builds a table indexed by VotingVisibility ordinal holding case number 1 for ANONYMOUS and 2 for
 * PUBLIC, with 0 for any other constant.
 */
package app.support;

import io.getstream.chat.android.models.VotingVisibility;

public abstract class VotingVisibilitySwitchMap {
    public static final int[] $SwitchMap$io$getstream$chat$android$models$VotingVisibility;

    static {
        int[] ordinals = new int[VotingVisibility.values().length];
        // Each NoSuchFieldError is swallowed so a constant missing from the enum at runtime leaves
        // its slot at 0 while the rest of the table still fills.
        try {
            ordinals[VotingVisibility.ANONYMOUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VotingVisibility.PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$models$VotingVisibility = ordinals;
    }
}
