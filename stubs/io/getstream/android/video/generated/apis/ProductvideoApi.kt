package io.getstream.android.video.generated.apis

import io.getstream.android.video.generated.models.CreateGuestRequest
import io.getstream.android.video.generated.models.QueryCallsRequest
import io.getstream.android.video.generated.models.RejectCallRequest
import io.getstream.android.video.generated.models.SendCallEventRequest

/**
 * Stands in for Stream Video's coordinator API (io.getstream.android.video.generated.apis), which
 * no registry serves: the call requests the app sends to the video service.
 */
interface ProductvideoApi {
    /** Rejects call [callId] of type [rejectType] for the given reason; returns the service's answer. */
    suspend fun rejectCall(callId: String, rejectType: String, rejectCallRequest: RejectCallRequest): Any?

    /** Sends a custom event of type [eventType] to call [callId]; returns the service's answer. */
    suspend fun sendCallEvent(callId: String, eventType: String, sendCallEventRequest: SendCallEventRequest): Any?

    /** Lists the calls that [queryCallsRequest] selects, over the connection [connectionId]; returns the service's answer. */
    suspend fun queryCalls(connectionId: String?, queryCallsRequest: QueryCallsRequest): Any?

    /** Makes a guest account for the user that [createGuestRequest] names; returns the service's answer. */
    suspend fun createGuest(createGuestRequest: CreateGuestRequest): Any?
}
