package model

import android.os.Bundle
import chat.action.ActionModel
import pushmodel.NotificationPayload
import tracking.CampaignTag

/**
 * One push campaign as the push handler builds it from a received payload ([rawData]): its type
 * and id, texts, image, channel, expiry (epoch milliseconds), at most three actions, the
 * campaign features and the template tracking data.
 */
data class CampaignPayload(
    val notificationType: String,
    val campaignId: String,
    val content: NotificationPayload.TextContent,
    val bigImage: String?,
    val channelId: String,
    val expiryTime: Long,
    val actions: List<ActionModel>,
    val campaignMeta: CampaignMeta,
    val rawData: Bundle,
    val timestamp: CampaignTimestamp,
    val animatedImageUrl: String?,
    val iat: CampaignTag?,
    val aiat: CampaignTag?,
)

/**
 * The campaign features of `moeFeatures`: its tag, inbox flags, whether it is rich, sticky or
 * dismissed on click, when it dismisses itself (-1 never), whether the drawer keeps several of
 * its notifications ([inboxData]), its large icon, HTML text, group key and notification id.
 */
data class CampaignMeta(
    val tag: String,
    val ignoreInbox: Boolean,
    val pushToInbox: Boolean,
    val hasRichPush: Boolean,
    val stickyPush: Boolean,
    val autoDismiss: Boolean,
    val autoDismissTime: Long,
    val inboxData: Boolean,
    val largeIcon: String,
    val hasHtml: Boolean,
    val gKey: String?,
    val nId: String?,
    val sat: CampaignTag?,
)

/** The template tracking data: when the campaign was sent (-1 unknown) and its attributes. */
data class CampaignTimestamp(val sentTime: Long, val attributes: HashMap<String, Any>)
