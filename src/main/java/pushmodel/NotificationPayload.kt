/*
 * Reads a push bundle once, at construction, into typed campaign fields, with defaults for missing
 * keys. The JSON parts (moeFeatures, gcm_actions, moe_cid_attr) are parsed with failures caught,
 * so a malformed value gives an empty object, an empty list or -1 instead of an exception.
 * moeFeatures is parsed twice, once for the template and once for the add-on features. Only
 * channelId can change afterwards.
 */
package pushmodel

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * One push campaign as the push module reads it from the payload [payload] that the push service
 * delivered: its id and type, the channel it posts on, its texts, image and template, its action
 * buttons and the campaign features of `moeFeatures` ([addOnFeatures]).
 */
class NotificationPayload(val payload: Bundle) {

    /**
     * getString with a default returns "" for a missing key, so the id is never null;
     * PushHelper.isValidPayload rejects a blank one.
     */
    val campaignId: String = payload.getString("gcm_campaign_id", "")

    val notificationType: String = payload.getString("gcm_notificationType", "")

    /** The channel the notification posts on; reset to the default channel when it is missing. */
    var channelId: String = payload.getString("moe_channel_id", "moe_default_channel")

    /** Title, message and summary. */
    val textContent = TextContent(
        payload.getString("gcm_title", ""),
        payload.getString("gcm_alert", ""),
        payload.getString("gcm_subtext", ""),
    )

    /**
     * Unlike the texts, the image URL has no default and is null when absent.
     */
    val imageUrl: String? = payload.getString("gcm_image_url")

    /** The rich push template of `moeFeatures`, when the campaign has one. */
    val templateJson: String? = features().optJSONObject("richPush")?.toString()

    /** At most three action buttons; a button without a title is dropped. */
    val actionButtons: List<ActionButton> = parseActions(payload.getString("gcm_actions"))

    /**
     * features() builds a new JSONObject on each call, so this parse does not share an object with
     * the template's.
     */
    val addOnFeatures: AddOnFeatures = AddOnFeatures(features())

    /** The template tracking data: the time the campaign was sent, -1 when not given. */
    val payloadMeta: PayloadMeta = PayloadMeta(
        runCatching { JSONObject(payload.getString("moe_cid_attr", "")).optLong("sent_epoch_time", -1) }
            .getOrDefault(-1L)
    )

    /**
     * An absent key gives "", which JSONObject rejects; that failure and any malformed JSON both
     * end up as an empty object.
     */
    private fun features(): JSONObject =
        runCatching { JSONObject(payload.getString("moeFeatures", "")) }.getOrDefault(JSONObject())

    /**
     * Only the first three entries are looked at, so a dropped entry is not replaced by a later
     * one: entries [untitled, A, B, C] yield just A and B. A null or invalid string gives no
     * buttons.
     */
    private fun parseActions(json: String?): List<ActionButton> {
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        return (0 until minOf(array.length(), 3)).mapNotNull { index ->
            val action = array.optJSONObject(index) ?: return@mapNotNull null
            // optString gives "" for a missing title, which takeIf then drops; a missing action
            // object stays null.
            ActionButton(action.optString("action_title"), action.optString("action_id"), action.optJSONObject("action"))
                .takeIf { it.title.isNotBlank() }
        }
    }

    /** The notification's texts. */
    class TextContent(val title: String, val message: String, val summary: String) {
        /** The same texts as the push handler builds them; [kind] is the variant tag it passes. */
        constructor(title: String, message: String, summary: String, kind: Int) : this(title, message, summary)

        /** The message, under the name the push handler reads it by. */
        val body: String get() = message
    }

    /** One action button: its title, id and the action it runs (null: the button is skipped). */
    class ActionButton(val title: String, val actionId: String, val action: JSONObject?)

    /** When the campaign was sent, in seconds since the epoch. */
    class PayloadMeta(val sentTime: Long)

    /**
     * The campaign features: its tag, the notification id and group key it replaces or joins,
     * when it dismisses itself (seconds since the epoch, -1 for never) and how it is posted.
     */
    class AddOnFeatures(features: JSONObject) {
        /**
         * A missing android object becomes an empty one, so the flags below fall back to their
         * defaults.
         */
        private val android: JSONObject = features.optJSONObject("android") ?: JSONObject()

        /**
         * A missing msgTag becomes general, the tag CampaignShownTask then counts under.
         */
        val campaignTag: String = features.optString("msgTag", "general")

        /**
         * has is checked first, so an absent key gives null rather than the empty string that
         * optString would return.
         */
        val notificationId: String? = if (features.has("nId")) features.getString("nId") else null

        val groupKey: String? = if (features.has("gKey")) features.getString("gKey") else null

        /**
         * -1, meaning no auto-dismiss, is also the result when the key is missing or not a number.
         */
        val autoDismissTime: Long = android.optLong("autoDismiss", -1)

        val shouldShowMultipleNotification: Boolean = android.optBoolean("showMultipleNotification", false)

        val shouldHideNotification: Boolean = android.optBoolean("hideNotification", false)

        val skipPostOnReNotify: Boolean = android.optBoolean("skipPostOnReNotify", false)
    }
}
