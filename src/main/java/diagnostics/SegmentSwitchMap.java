package diagnostics;

import campaign.SegmentCampaignType;

// Maps enum ordinals to the case labels of a switch over SegmentCampaignType.
public abstract class SegmentSwitchMap {
    /**
     * Indexed by enum ordinal; a slot holding 0 means no case label, so that constant goes to the
     * default branch.
     */
    public static final int[] $SwitchMap$campaign$SegmentCampaignType;

    static {
        int[] values = new int[SegmentCampaignType.values().length];
        try {
            // If SEGMENT is missing from the enum at run time, the error is ignored and its slot
            // stays 0.
            values[SegmentCampaignType.SEGMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$campaign$SegmentCampaignType = values;
    }
}
