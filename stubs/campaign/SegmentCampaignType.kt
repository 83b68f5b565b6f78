package campaign

/**
 * Stands in for a bundled analytics SDK's campaign type under its renamed name (the SDK is not
 * served); the first commit keeps only the switch map over it (diagnostics.SegmentSwitchMap),
 * which names the SEGMENT type alone.
 */
enum class SegmentCampaignType {
    SEGMENT,
}
