package io.getstream.chat.android.client.notifications

import io.getstream.android.push.PushDevice
import io.getstream.android.push.delegate.PushDelegate
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import io.getstream.chat.android.models.PushMessage

/**
 * Stands in for Stream Chat's `ChatPushDelegate` (the SDK is not served), the push delegate the
 * chat SDK registers with Stream's push delegate provider from its manifest. It takes the pushes
 * the chat service sends (data "sender" = "stream.chat") and hands them to the chat client, and
 * gives the client each new push device.
 */
class ChatPushDelegate : PushDelegate() {

    override fun handlePushMessage(metadata: Map<String, Any?>, payload: Map<String, Any?>): Boolean {
        if (payload["sender"] != "stream.chat") return false
        ChatClient.handlePushMessage(
            PushMessage(
                channelId = payload["channel_id"]?.toString().orEmpty(),
                messageId = payload["message_id"]?.toString().orEmpty(),
                channelType = payload["channel_type"]?.toString().orEmpty(),
                type = payload["type"]?.toString(),
            )
        )
        return true
    }

    override fun registerPushDevice(pushDevice: PushDevice) {
        ChatClient.setDevice(Device(pushDevice.token, PushProvider.fromKey(pushDevice.pushProvider.key), pushDevice.providerName))
    }

    companion object {
        /** Hands the push of [metadata] and [payload] to [delegate]; true when the chat service sent it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(metadata: Map<*, *>, payload: Map<*, *>, delegate: ChatPushDelegate): Boolean =
            delegate.handlePushMessage(metadata as Map<String, Any?>, payload as Map<String, Any?>)
    }
}
