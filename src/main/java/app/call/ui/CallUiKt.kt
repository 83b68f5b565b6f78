/*
 * Provides call-screen composables plus a stats serializer: a leave-call button that forwards
 * LeaveCall only while enabled, a saveable scroll state, and a modifier that applies vertical
 * scrolling. CallStatsReport.toJson flattens one peer connection's stats map into a JSON array
 * with one object per entry.
 */
package app.call.ui

import actions.CallAction
import actions.LeaveCall
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.call.member.CallStatsReport
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import peer.PeerType
import theme.AppTheme

/**
 * Button that ends the call.
 * @param onCallAction Receives the leave action when the button is pressed.
 */
@Composable
fun LeaveCallAction(
    modifier: Modifier,
    enabled: Boolean,
    onCallAction: (CallAction) -> Unit,
) {
    // The button is drawn with the caller's modifier.
    CallControlButton(
        modifier,
        Icons.Filled.CallEnd,
        AppTheme.colors.alertColor,
        AppTheme.colors.iconColor,
        null,
        { if (enabled) onCallAction(LeaveCall) },
    )
}

/** Remembers a scroll state starting at position 0 that survives recreation. */
@Composable
fun rememberScrollPosition(): ScrollState {
    // ScrollState.Saver lets the offset be restored after configuration change or process
    // recreation; the initial 0 applies only the first time.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial = 0) }
}

/** Serializes the WebRTC stats of the given peer connection as indented JSON. */
@Throws(JSONException::class)
fun CallStatsReport.toJson(peerType: PeerType): String {
    // Any peer type other than PUBLISHER reads the subscriber side; a missing side leaves map null
    // and the result is "[]".
    val map = if (peerType == PeerType.PUBLISHER) {
        publisher?.let { it.report.statsMap }
    } else {
        subscriber?.let { it.report.statsMap }
    }
    val array = JSONArray()
    if (map != null) {
        for (entry in map.entries) {
            val obj = JSONObject()
            obj.put("timestamp", entry.value.timestampUs)
            obj.put("id", entry.value.id)
            obj.put("type", entry.value.type)
            val members = entry.value.members
            // Each stats member becomes a key beside timestamp, id and type, so a member with one
            // of those names replaces it.
            for ((key, memberValue) in members) {
                var value: Any? = memberValue
                try {
                    // Arrays become JSON arrays and maps are re-parsed from their toString; if
                    // that fails, the error is logged with the unconverted value and the key gets
                    // an empty string.
                    if (value is Array<*>) {
                        value = JSONArray(value)
                    } else if (value is Map<*, *>) {
                        value = JSONObject(value.toString())
                    }
                } catch (e: JSONException) {
                    val message = e.message
                    Log.d("CallStatsReport", "sendStats. Error for $key with $value: $message")
                    value = ""
                }
                obj.put(key, value)
            }
            array.put(obj)
        }
    }
    // Indents nested levels by two spaces.
    val s = array.toString(2)
    return s
}

fun scrollWith(modifier: Modifier, state: ScrollState): Modifier {
    // Wraps the caller's modifier so the vertical scroll is built where the modifier is applied.
    return modifier.composed { Modifier.verticalScroll(state) }
}
