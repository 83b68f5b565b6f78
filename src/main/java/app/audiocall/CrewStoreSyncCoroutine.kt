/*
 * Passes the participant list, extended with m1_2's v0, to call.d along with the crew store's NIK
 * and employee name as custom fields. It then runs ResultHandlingCoroutine on the main dispatcher
 * with the g_2 result.
 */
package app.audiocall

import Ef.C_2
import Ef.O1_2
import Ef.m1_2
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.audiocall.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CrewStoreSyncCoroutine(
    private val call: C_2,
    private val participants: List<Any>,
    private val crewStoreSync: AuthDataPayloadResponseModel,
    private val isVideoEnabled: Boolean,
    private val audioCallFragment: CallActivity,
    private val audioCallService: suspend (C_2) -> Unit,
    private val audioCallActivity: (suspend (Exception) -> Unit)?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if m1_2.a() returns another type. This local shadows
        // the constructor list, so only the extended list reaches call.d.
        val participants = participants + (m1_2.a() as O1_2).v0
        val custom = mapOf(
            "crewStoreNIK" to crewStoreSync.nik,
            "crewStoreName" to crewStoreSync.employeName,
        )
        val result = call.d(participants, custom, isVideoEnabled)

        // The success block and error callback therefore run on the main dispatcher.
        withContext(Dispatchers.Main) {
            ResultHandlingCoroutine(audioCallService, audioCallActivity, result, call)()
        }
    }
}
