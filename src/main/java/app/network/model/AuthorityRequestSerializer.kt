/*
 * Converts AuthorityRequest to and from a serialized form through kotlinx.serialization, using a
 * five-field descriptor built once in the object's initializer. Encoding hands the field writes to
 * AuthorityRequest's own generated write function. Decoding reads fields in whatever order the
 * input gives them, records each field it sees in a bitmask and passes that mask to the class
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.model

import com.moengage.core.internal.model.network.Authority
import com.moengage.core.internal.model.network.AuthorityRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object AuthorityRequestSerializer : GeneratedSerializer<AuthorityRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.network.AuthorityRequest", this, 5)
        // Element indices 0 to 4 follow this addElement order, and both childSerializers and the
        // index cases in deserialize rely on it; passing false marks every element as not
        // optional.
        serialDesc.addElement("workspace_id", false)
        serialDesc.addElement("data_center", false)
        serialDesc.addElement("blocked_authorities", false)
        serialDesc.addElement("device_ts", false)
        serialDesc.addElement("device_tz_offset", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position 2 reuses the list serializer cached on AuthorityRequest, the same array element
        // that deserialize reads for the blocked authorities.
        return arrayOf(
            StringSerializer, StringSerializer, AuthorityRequest.`$childSerializers`[2],
            LongSerializer, IntSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: AuthorityRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // The class's generated write function writes the fields; this method only opens and
        // closes the structure around it.
        AuthorityRequest.`write$Self$core_defaultRelease`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): AuthorityRequest {
        var workspaceId: String? = null
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val cachedSerializers = AuthorityRequest.`$childSerializers`
        val bitMask0: Int
        var dataCenter: String? = null
        var blockedAuthoritiesList: List<Authority>? = null
        var deviceTimeStamp = 0L
        var deviceTzOffset = 0
        // Bit n is set when element n is read, e.g. input with only workspace_id and device_ts
        // gives 1 or 8 = 9; fields never read keep null or zero.
        var localBitMask0 = 0
        var flag = true
        while (flag) {
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    workspaceId = input.decodeStringElement(serialDesc, 0)
                    localBitMask0 = localBitMask0 or 1
                }
                1 -> {
                    dataCenter = input.decodeStringElement(serialDesc, 1)
                    localBitMask0 = localBitMask0 or 2
                }
                2 -> {
                    // The current list is passed back in, so a repeated key is decoded with the
                    // earlier value as the previous one.
                    blockedAuthoritiesList = input.decodeSerializableElement(
                        serialDesc, 2, cachedSerializers[2] as KSerializer<List<Authority>>, blockedAuthoritiesList
                    )
                    localBitMask0 = localBitMask0 or 4
                }
                3 -> {
                    deviceTimeStamp = input.decodeLongElement(serialDesc, 3)
                    localBitMask0 = localBitMask0 or 8
                }
                4 -> {
                    deviceTzOffset = input.decodeIntElement(serialDesc, 4)
                    localBitMask0 = localBitMask0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask0 = localBitMask0
        input.endStructure(serialDesc)
        val workspaceId2: String? = workspaceId
        val dataCenter2: String? = dataCenter
        // The trailing null fills the constructor's last parameter, and the mask tells that
        // constructor which of the five fields were present.
        return AuthorityRequest(
            bitMask0, workspaceId2, dataCenter2, blockedAuthoritiesList,
            deviceTimeStamp, deviceTzOffset,
            null
        )
    }
}
