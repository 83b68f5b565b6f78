package io.getstream.video.android.core.notifications.internal

import io.getstream.video.android.model.StreamCallId

/**
 * Stands in for Stream Video's push delegate (the SDK is not served): takes the call pushes by type
 * and keeps each as a [CallPush] in [received], in arrival order, for the client to show.
 */
class VideoPushDelegate {
    /** One call push: its [type] ("call.ring", ...), the call and the push data. */
    class CallPush(val type: String, val callId: StreamCallId, val data: Map<String, Any?>)

    val received = ArrayList<CallPush>()

    fun handleRingType(callId: StreamCallId, data: Map<String, Any?>) {
        received.add(CallPush("call.ring", callId, data))
    }

    fun handleMissedType(callId: StreamCallId, data: Map<String, Any?>) {
        received.add(CallPush("call.missed", callId, data))
    }

    fun handleNotificationType(callId: StreamCallId, data: Map<String, Any?>) {
        received.add(CallPush("call.notification", callId, data))
    }

    fun handleLiveStartedType(callId: StreamCallId, data: Map<String, Any?>) {
        received.add(CallPush("call.live_started", callId, data))
    }
}
