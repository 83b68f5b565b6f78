package campaignlog

/*
 * The log lines of the push campaign store merged into app.support2.ChatCampaignStore, as lazy
 * messages its SDK logger only builds when the line is written. [kind] picks the method the line
 * belongs to.
 */

/** The failure line of a campaign store method. */
class CampaignLogMessage(private val owner: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> "CampaignStore hasCampaignMessage() : "
        4 -> "CampaignStore getCampaignPayload() : "
        5 -> "CampaignStore queryCampaignPayload() : "
        8 -> "CampaignStore hasRepostCampaign() : "
        else -> "CampaignStore : "
    }
}

/** The entry line of a campaign payload look-up, naming the [campaignId] looked up. */
class CampaignQueryLogMessage(private val owner: Any?, private val campaignId: String?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "CampaignStore getCampaignPayload() : campaignId: $campaignId"
        else -> "CampaignStore queryCampaignPayload() : campaignId: $campaignId"
    }
}
