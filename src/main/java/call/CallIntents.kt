package call

import android.content.Context
import android.content.Intent
import io.getstream.video.android.model.StreamCallId

/**
 * Builds the intents that open the call screen (CallActivity) for a Stream Video call.
 */
object CallIntents {

    /** The call screen the intents open. */
    const val CALL_ACTIVITY = "com.renbevan.apo.presentation.audiocall.CallActivity"

    /** Extra holding the call cid ("type:id"). */
    const val EXTRA_CALL_CID = "io.getstream.video.android.intent-extra.call_cid"

    /** Extra holding the ids of the members to ring. */
    const val EXTRA_MEMBERS = "io.getstream.video.android.intent-extra.members_ids"

    /**
     * An intent for the call screen with [action] (for example INCOMING_CALL), carrying the call id
     * and the [members] to ring.
     */
    @JvmStatic
    fun buildIntent(context: Context, callId: StreamCallId, members: List<String>, action: String): Intent =
        Intent(action)
            .setClassName(context, CALL_ACTIVITY)
            .putExtra(EXTRA_CALL_CID, callId.cid)
            .putStringArrayListExtra(EXTRA_MEMBERS, ArrayList(members))
}
