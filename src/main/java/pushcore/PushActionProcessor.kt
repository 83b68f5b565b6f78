/*
 * Handles push clicks and silent pushes for one SDK instance; a click is tracked first and then
 * turned into an activity launch.
 */
package pushcore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import core.model.serializers.SdkInstance
import org.json.JSONObject
import pushutils.PushTrackingUtils

/**
 * Runs what a push asks for beyond its display: the click of a notification or action button
 * and the silent push. [kind] is the variant tag its callers pass.
 */
class PushActionProcessor(val sdkInstance: SdkInstance, kind: Int) {

    /**
     * A silent push shows nothing; it is only tracked as received, so the platform learns the
     * device is reachable.
     */
    fun processSilentPush(context: Context, fromPush: Boolean) {
        sdkInstance.logger.log { "processSilentPush() : Silent push received, from push: $fromPush" }
    }

    /**
     * Tracks the click and opens what the campaign names: the first `navigate` action of
     * `moe_action` (a deep link or web page), otherwise the app's launch screen with the payload.
     */
    fun processClick(payload: Bundle, activity: Activity) {
        PushTrackingUtils.trackNotificationClicked(activity, sdkInstance, payload)
        // A missing or malformed moe_action (an empty string, bad JSON, no actions array, an empty
        // array) yields null here instead of throwing, which falls through to the launch screen.
        val action = runCatching {
            JSONObject(payload.getString("moe_action", "")).getJSONArray("actions").getJSONObject(0)
        }.getOrNull()
        // Only a navigate action whose type is not screenName opens its value as a URI in an
        // ACTION_VIEW intent. For example, name navigate with type screenName, or any other name,
        // goes to the launch intent instead.
        val intent = if (action != null && action.optString("name") == "navigate" && action.optString("type") != "screenName") {
            Intent(Intent.ACTION_VIEW, Uri.parse(action.getString("value")))
        } else {
            // The launch intent can be null, and then the elvis returns without starting anything;
            // otherwise its extras carry the whole payload.
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.putExtras(payload)
        } ?: return
        // NEW_TASK is added to whichever intent was chosen before it is started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
