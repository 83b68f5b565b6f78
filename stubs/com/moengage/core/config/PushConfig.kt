package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import config.FcmConfigSerializer
import config.NotificationConfigSerializer
import config.PushKitConfigSerializer

/**
 * Stands in for the MoEngage SDK's push configuration (the SDK is not served): how many seconds
 * it waits before retrying a failed token registration, the notification settings ([meta]), and
 * whether the SDK registers the FCM and Push Kit tokens itself.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class PushConfig(
    val tokenRetryInterval: Long = 20L,
    val meta: NotificationConfig = NotificationConfig(),
    val fcm: FcmConfig = FcmConfig(),
    val pushKit: PushKitConfig = PushKitConfig(),
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, tokenRetryInterval: Long, meta: NotificationConfig?, fcm: FcmConfig?, pushKit: PushKitConfig?, marker: Any?) : this(
        if (seen and 1 != 0) tokenRetryInterval else 20L,
        if (seen and 2 != 0 && meta != null) meta else NotificationConfig(),
        if (seen and 4 != 0 && fcm != null) fcm else FcmConfig(),
        if (seen and 8 != 0 && pushKit != null) pushKit else PushKitConfig(),
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self`(self: PushConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // A tokenRetryInterval of 20 is written too, whereas the plugin's write$Self skips
            // that default unless shouldEncodeElementDefault returns true.
            output.encodeLongElement(descriptor, 0, self.tokenRetryInterval)
            output.encodeSerializableElement(descriptor, 1, NotificationConfigSerializer, self.meta)
            output.encodeSerializableElement(descriptor, 2, FcmConfigSerializer, self.fcm)
            output.encodeSerializableElement(descriptor, 3, PushKitConfigSerializer, self.pushKit)
        }
    }
}

/**
 * Stands in for the MoEngage SDK's FCM settings: token registration is on unless turned off.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class FcmConfig(
    val isRegistrationEnabled: Boolean = true,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isRegistrationEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) isRegistrationEnabled else true,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: FcmConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, self.isRegistrationEnabled)
        }
    }
}
