package push.model

import org.json.JSONObject
import pushmodel.NotificationPayload

/*
 * The push campaign under the renamed name the notification click log line reads: the tree's
 * campaign model, and its Android settings of `moeFeatures` as a settings object.
 */

/** The push campaign that a notification shows. */
typealias CampaignPayload = NotificationPayload

/** The Android settings of a campaign: whether a tap on its notification dismisses it. */
class CampaignSettings(android: JSONObject) {
    /** Whether a tap dismisses the notification; true when the campaign doesn't say. */
    val dismissOnClick: Boolean = android.optBoolean("dismissOnClick", true)
}

/** The campaign's Android settings, read from the `android` object of its `moeFeatures`. */
val NotificationPayload.settings: CampaignSettings
    get() {
        val features = runCatching { JSONObject(payload.getString("moeFeatures", "")) }.getOrDefault(JSONObject())
        return CampaignSettings(features.optJSONObject("android") ?: JSONObject())
    }
