package core

import android.content.Intent
import call.CallIntents
import io.getstream.video.android.model.StreamCallId

/**
 * Reads what a call intent (ACCEPT_CALL, INCOMING_CALL) carries.
 */
object ActivityTask {

    /** The call id of [intent], or null when it carries no call cid. */
    @JvmStatic
    fun getCallId(intent: Intent): StreamCallId? =
        intent.getStringExtra(CallIntents.EXTRA_CALL_CID)?.let { StreamCallId.fromCallCid(it) }
}
