/*
 * Merges two controller flows, drops repeated call names and forwards the rest to a sink through
 * SyncDispatcher.
 */
package app.call

import app.call.member.CallSession
import app.chat.flow.SyncDispatcher
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.merge

class ParticipantCollector(private val callData: CallSession, private val sink: ParticipantSink) {
    suspend fun collect() {
        // Only consecutive emissions are compared, and only by name, so an update that keeps the
        // same name is dropped.
        merge(
            callData.controller.primaryFlow,
            callData.controller.secondaryFlow,
        ).distinctUntilChangedBy(CallNameSelector).collect(SyncDispatcher(8, sink))
    }
}
