package tracking

/** A tracking tag of a push campaign (its `sat`, `iat` or `aiat` feature), as sent. */
data class CampaignTag(val value: String)
