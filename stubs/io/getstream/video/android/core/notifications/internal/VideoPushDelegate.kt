/*
 * Every push is kept in received; all but missed-call pushes also load the call on the installed
 * client, and with none installed nothing is loaded.
 */
package io.getstream.video.android.core.notifications.internal

import io.getstream.video.android.core.StreamVideo
import io.getstream.video.android.model.StreamCallId

/**
 * Stands in for Stream Video's push delegate (the SDK is not served): takes the call pushes by type,
 * keeps each as a [CallPush] in [received], in arrival order, and for a ring, a call notification or
 * a live start has the installed client take up the call, so its state (ringing, live) shows as the
 * in-memory video service holds it.
 */
class VideoPushDelegate {
    /** One call push: its [type] ("call.ring", ...), the call and the push data. */
    class CallPush(val type: String, val callId: StreamCallId, val data: Map<String, Any?>)

    val received = ArrayList<CallPush>()

    fun handleRingType(callId: StreamCallId, data: Map<String, Any?>) {
        take("call.ring", callId, data, loadCall = true)
    }

    fun handleMissedType(callId: StreamCallId, data: Map<String, Any?>) {
        take("call.missed", callId, data, loadCall = false)
    }

    fun handleNotificationType(callId: StreamCallId, data: Map<String, Any?>) {
        take("call.notification", callId, data, loadCall = true)
    }

    fun handleLiveStartedType(callId: StreamCallId, data: Map<String, Any?>) {
        take("call.live_started", callId, data, loadCall = true)
    }

    private fun take(type: String, callId: StreamCallId, data: Map<String, Any?>, loadCall: Boolean) {
        received.add(CallPush(type, callId, data))
        if (loadCall) StreamVideo.instanceOrNull()?.call(callId.type, callId.id)
    }
}
