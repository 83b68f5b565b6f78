// Stands in for a bundled merged flow collector of the video client's upkeep under its obfuscated name.
package Ae

import Ef.C_2
import Ef.O1_2
import io.getstream.video.android.core.RingingState
import io.getstream.video.android.core.StreamVideo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for a bundled merged flow collector under its obfuscated name, built as ([kind],
 * [client]). Kind 6 takes (ringing state, ringing call, active call) triples: when the ringing
 * call is answered while this user is already in another call with the same other member, it
 * tells the ringing call this user is busy (the custom event under the busy key, which the
 * caller's call screen listens for, with this user's id under "user-key") and rejects it.
 */
class Q_2(private val kind: Int, private val client: StreamVideo) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind != 6) throw UnsupportedOperationException("flow collector kind $kind")
        val (state, ringing, active) = value as Triple<*, *, *>
        // The call just answered is soon the active one itself; only another call is answered busy.
        if (state !is RingingState.Active || active == null || active === ringing) return
        val userId = (client as O1_2).v0
        val ringingCall = ringing as C_2?
        val caller = ringingCall?.n?.members?.value?.firstOrNull { it.user.id != userId }
        val activeCaller = (active as C_2).n.members.value.first { it.user.id != userId }
        if (caller?.user?.id == activeCaller.user.id) {
            ringingCall?.v(mapOf("v=weoiyha213781" to true, "user-key" to userId))
            ringingCall?.reject()
        }
    }
}
