/*
 * A kotlinx.serialization serializer that maps the three shared reject reasons to their keys and
 * back.
 */
package call.state

import calls.CallReason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a call's reject reason as its key ("busy", "cancel", "decline"), the form the video
 * service takes in a reject request, and reads such a key back to the shared reason.
 */
object CallStateSerializer : KSerializer<CallReason> {
    /**
     * Described as a string primitive, so formats write a bare key rather than an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("call.state.CallReason", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CallReason) = encoder.encodeString(value.key())

    override fun deserialize(decoder: Decoder): CallReason {
        val key = decoder.decodeString()
        // Lookup compares keys in list order: "busy" gives BusyCallState.instance, while an
        // unknown key such as "later" throws SerializationException.
        return listOf(BusyCallState.instance, CancelCallState.instance, DeclineCallState.instance)
            .firstOrNull { it.key() == key } ?: throw SerializationException("Unknown call reason: $key")
    }
}
