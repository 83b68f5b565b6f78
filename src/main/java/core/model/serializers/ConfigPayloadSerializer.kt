/*
 * Converts a ConfigPayload to and from a structured format made of 36 optional elements, each
 * keyed by a short serial name. Writing opens a structure, passes the element values to the
 * model's own write method, then closes the structure. Reading loops over the element indexes the
 * decoder reports and stores each value in a typed local. It records which indexes arrived across
 * two Int masks, because 36 elements need more bits than one Int holds. The constructor then
 * receives both masks and every local in element-index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.ConfigPayload
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ConfigPayloadSerializer : GeneratedSerializer<ConfigPayload> {
    /**
     * Each element's index is its position in the addElement sequence below, from a_s at 0 to ac_s
     * at 35. The when branches in deserialize, the childSerializers array and the constructor
     * argument order all rely on these positions, so inserting or reordering an element means
     * changing all four together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.ConfigPayload",
        generatedSerializer = this,
        elementsCount = 36
    ).apply {
        // Every element is marked optional, so any subset of the 36 keys, including none, can be
        // absent from the input.
        addElement(name = "a_s", isOptional = true)
        addElement(name = "i_s", isOptional = true)
        addElement(name = "g_s", isOptional = true)
        addElement(name = "in_s", isOptional = true)
        addElement(name = "d_t", isOptional = true)
        addElement(name = "p_f_s", isOptional = true)
        addElement(name = "s_log", isOptional = true)
        addElement(name = "d_s_r_i", isOptional = true)
        addElement(name = "p_f_t", isOptional = true)
        addElement(name = "e_b_c", isOptional = true)
        addElement(name = "m_s_t", isOptional = true)
        addElement(name = "b_e", isOptional = true)
        addElement(name = "f_e", isOptional = true)
        addElement(name = "u_a_c_t", isOptional = true)
        addElement(name = "b_uid_r", isOptional = true)
        addElement(name = "dt_s_t", isOptional = true)
        addElement(name = "s_i_d", isOptional = true)
        addElement(name = "src_ext", isOptional = true)
        addElement(name = "log_level", isOptional = true)
        addElement(name = "b_ua", isOptional = true)
        addElement(name = "c_s", isOptional = true)
        addElement(name = "in_st_s", isOptional = true)
        addElement(name = "pt_w_o", isOptional = true)
        addElement(name = "w_e", isOptional = true)
        addElement(name = "b_m_d_s_i", isOptional = true)
        addElement(name = "gzip", isOptional = true)
        addElement(name = "r_c_s_i", isOptional = true)
        addElement(name = "r_a_b_m_r_c", isOptional = true)
        addElement(name = "a_c_i_s", isOptional = true)
        addElement(name = "a_c_d_s_i", isOptional = true)
        addElement(name = "u_i_s", isOptional = true)
        addElement(name = "ce_kmm", isOptional = true)
        addElement(name = "cr_trk", isOptional = true)
        addElement(name = "cr_c_t", isOptional = true)
        addElement(name = "pg_b_o", isOptional = true)
        addElement(name = "ac_s", isOptional = true)
    }

    /**
     * Entries must line up one-to-one with the 36 descriptor indexes. Indexes 9 and 27 are Int,
     * indexes 7, 8, 10, 13, 15, 16, 24, 26, 29 and 33 are Long, and the rest are String. The
     * exceptions are indexes 11, 12, 14, 17, 19, 22, 23, 30 and 34, which reuse the model's own
     * child serializers at the same index. A type here that differs from the matching decode call
     * below would decode that element with the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer(),
        Int.serializer(),
        Long.serializer(),
        ConfigPayload.`$childSerializers`[11],
        ConfigPayload.`$childSerializers`[12],
        Long.serializer(),
        ConfigPayload.`$childSerializers`[14],
        Long.serializer(),
        Long.serializer(),
        ConfigPayload.`$childSerializers`[17],
        String.serializer(),
        ConfigPayload.`$childSerializers`[19],
        String.serializer(),
        String.serializer(),
        ConfigPayload.`$childSerializers`[22],
        ConfigPayload.`$childSerializers`[23],
        Long.serializer(),
        String.serializer(),
        Long.serializer(),
        Int.serializer(),
        String.serializer(),
        Long.serializer(),
        ConfigPayload.`$childSerializers`[30],
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        ConfigPayload.`$childSerializers`[34],
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The structure is opened, filled by the model's write method using this descriptor, and
     * closed in that order. Skipping endStructure would leave the format's structure unterminated.
     */
    override fun serialize(encoder: Encoder, value: ConfigPayload) {
        encoder.beginStructure(descriptor).also { output ->
            ConfigPayload.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfigPayload {
        val inputStructure = decoder.beginStructure(descriptor)
        // Bit n of the first mask marks element n as read; elements from 32 on use the second mask.
        var _seenField1 = 0
        // An Int has 32 bits, so element 32 becomes bit 0 of this second mask, element 33 becomes
        // bit 1, and so on. When all four of elements 32 to 35 are read, this mask is 0b1111,
        // which is 15.
        var _seenField2 = 0
        // Locals for elements that are never read stay null.
        var _fieldFieldAppStatus: String? = null
        var _fieldFieldInstallStatus: String? = null
        var _fieldFieldGpId: String? = null
        var _fieldFieldInAppSeen: String? = null
        var _fieldFieldDeviceType: String? = null
        var _fieldFieldPushService: String? = null
        var _fieldFieldLogLevel: String? = null
        // Primitive elements start at 0L, 0 or false. If such an element is absent, its cleared
        // mask bit, not this placeholder, is what records that absence.
        var _fieldFieldMaxRTSize = 0L
        var _fieldFieldMaxRTStorage = 0L
        var _fieldFieldMaxDbStorageSize = 0
        var _fieldFieldMaxSessionDirSize = 0L
        // The Set and Map locals are typed here, and the matching branches below cast the decoded
        // value to these types.
        var _fieldFieldBlackList: Set<String>? = null
        var _fieldFieldFeatureSet: Set<String>? = null
        var _fieldFieldUniqueCacheTime = 0L
        var _fieldFieldBaseUrl: Set<String>? = null
        var _fieldFieldStorageLimit = 0L
        var _fieldFieldBatchSize = 0L
        var _fieldFieldDataSourceType: Set<String>? = null
        var _fieldFieldFileUploadTimeout: String? = null
        var _fieldFieldSamplingRate: Set<String>? = null
        var _fieldFieldLogType: String? = null
        var _fieldFieldInStateStatus: String? = null
        var _fieldFieldPayload: Set<String>? = null
        // Locals are declared in a different order from the elements; for example,
        // WindowExpiryDuration (index 24) is declared before FbAppVersionCode (index 23). Only the
        // constructor call below has to follow index order, and there FbAppVersionCode comes
        // first.
        var _fieldFieldWindowExpiryDuration = 0L
        var _fieldFieldFbAppVersionCode: Set<String>? = null
        var _fieldFieldCallbackStatus: String? = null
        var _fieldFieldRtConfigServerInterval = 0L
        var _fieldFieldApiVersion = 0
        var _fieldFieldCompressionStatus: String? = null
        var _fieldFieldJobInterval = 0L
        var _fieldFieldUniqueId: Set<String>? = null
        var _fieldFieldConfigEncryptionKeyMM: String? = null
        var _fieldFieldCryptTracking: String? = null
        var _fieldFieldLastCryptTime = 0L
        var _fieldFieldPartnerIntegrations: Map<String, String>? = null
        var _fieldFieldAutoComplete: String? = null

        var shouldDecode = true

        while (shouldDecode) {
            // The decoder yields indexes in input order until it returns -1. Any index above 35
            // throws UnknownFieldException. A key repeated in the input overwrites the earlier
            // local and sets the same bit again.
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    _fieldFieldAppStatus = inputStructure.decodeStringElement(descriptor, 0)
                    // Element n of 0..31 sets bit n of the first mask. Here element 0 sets 0b1,
                    // which is 1.
                    _seenField1 = _seenField1 or 0b1
                }

                1 -> {
                    _fieldFieldInstallStatus = inputStructure.decodeStringElement(descriptor, 1)
                    _seenField1 = _seenField1 or 0b10
                }

                2 -> {
                    _fieldFieldGpId = inputStructure.decodeStringElement(descriptor, 2)
                    _seenField1 = _seenField1 or 0b100
                }

                3 -> {
                    _fieldFieldInAppSeen = inputStructure.decodeStringElement(descriptor, 3)
                    _seenField1 = _seenField1 or 0b1000
                }

                4 -> {
                    _fieldFieldDeviceType = inputStructure.decodeStringElement(descriptor, 4)
                    _seenField1 = _seenField1 or 0b10000
                }

                5 -> {
                    _fieldFieldPushService = inputStructure.decodeStringElement(descriptor, 5)
                    _seenField1 = _seenField1 or 0b100000
                }

                6 -> {
                    _fieldFieldLogLevel = inputStructure.decodeStringElement(descriptor, 6)
                    _seenField1 = _seenField1 or 0b1000000
                }

                7 -> {
                    _fieldFieldMaxRTSize = inputStructure.decodeLongElement(descriptor, 7)
                    _seenField1 = _seenField1 or 0b10000000
                }

                8 -> {
                    _fieldFieldMaxRTStorage = inputStructure.decodeLongElement(descriptor, 8)
                    _seenField1 = _seenField1 or 0b100000000
                }

                9 -> {
                    _fieldFieldMaxDbStorageSize = inputStructure.decodeIntElement(descriptor, 9)
                    _seenField1 = _seenField1 or 0b1000000000
                }

                10 -> {
                    _fieldFieldMaxSessionDirSize = inputStructure.decodeLongElement(descriptor, 10)
                    _seenField1 = _seenField1 or 0b10000000000
                }

                11 -> {
                    // Collection elements go through the model's child serializer for index 11.
                    // previousValue hands the decoder any set already read for this index.
                    _fieldFieldBlackList = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = ConfigPayload.`$childSerializers`[11],
                        previousValue = _fieldFieldBlackList
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b100000000000
                }

                12 -> {
                    _fieldFieldFeatureSet = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = ConfigPayload.`$childSerializers`[12],
                        previousValue = _fieldFieldFeatureSet
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b1000000000000
                }

                13 -> {
                    _fieldFieldUniqueCacheTime = inputStructure.decodeLongElement(descriptor, 13)
                    _seenField1 = _seenField1 or 0b10000000000000
                }

                14 -> {
                    _fieldFieldBaseUrl = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = ConfigPayload.`$childSerializers`[14],
                        previousValue = _fieldFieldBaseUrl
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b100000000000000
                }

                15 -> {
                    _fieldFieldStorageLimit = inputStructure.decodeLongElement(descriptor, 15)
                    // Element 15 sets bit 15, which is 1 shl 15 = 32768.
                    _seenField1 = _seenField1 or 0b1000000000000000
                }

                16 -> {
                    _fieldFieldBatchSize = inputStructure.decodeLongElement(descriptor, 16)
                    _seenField1 = _seenField1 or 0b10000000000000000
                }

                17 -> {
                    _fieldFieldDataSourceType = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 17,
                        deserializer = ConfigPayload.`$childSerializers`[17],
                        previousValue = _fieldFieldDataSourceType
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b100000000000000000
                }

                18 -> {
                    _fieldFieldFileUploadTimeout = inputStructure.decodeStringElement(descriptor, 18)
                    _seenField1 = _seenField1 or 0b1000000000000000000
                }

                19 -> {
                    _fieldFieldSamplingRate = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 19,
                        deserializer = ConfigPayload.`$childSerializers`[19],
                        previousValue = _fieldFieldSamplingRate
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b10000000000000000000
                }

                20 -> {
                    _fieldFieldLogType = inputStructure.decodeStringElement(descriptor, 20)
                    _seenField1 = _seenField1 or 0b100000000000000000000
                }

                21 -> {
                    _fieldFieldInStateStatus = inputStructure.decodeStringElement(descriptor, 21)
                    _seenField1 = _seenField1 or 0b1000000000000000000000
                }

                22 -> {
                    _fieldFieldPayload = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 22,
                        deserializer = ConfigPayload.`$childSerializers`[22],
                        previousValue = _fieldFieldPayload
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b10000000000000000000000
                }

                23 -> {
                    _fieldFieldFbAppVersionCode = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 23,
                        deserializer = ConfigPayload.`$childSerializers`[23],
                        previousValue = _fieldFieldFbAppVersionCode
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b100000000000000000000000
                }

                24 -> {
                    _fieldFieldWindowExpiryDuration = inputStructure.decodeLongElement(descriptor, 24)
                    // Element 24 sets bit 24, which is 1 shl 24 = 16777216.
                    _seenField1 = _seenField1 or 0b1000000000000000000000000
                }

                25 -> {
                    _fieldFieldCallbackStatus = inputStructure.decodeStringElement(descriptor, 25)
                    _seenField1 = _seenField1 or 0b10000000000000000000000000
                }

                26 -> {
                    _fieldFieldRtConfigServerInterval = inputStructure.decodeLongElement(descriptor, 26)
                    _seenField1 = _seenField1 or 0b100000000000000000000000000
                }

                27 -> {
                    // Elements 9 and 27 are the only elements decoded as Int; every other numeric
                    // element is decoded as Long.
                    _fieldFieldApiVersion = inputStructure.decodeIntElement(descriptor, 27)
                    _seenField1 = _seenField1 or 0b1000000000000000000000000000
                }

                28 -> {
                    _fieldFieldCompressionStatus = inputStructure.decodeStringElement(descriptor, 28)
                    _seenField1 = _seenField1 or 0b10000000000000000000000000000
                }

                29 -> {
                    _fieldFieldJobInterval = inputStructure.decodeLongElement(descriptor, 29)
                    _seenField1 = _seenField1 or 0b100000000000000000000000000000
                }

                30 -> {
                    _fieldFieldUniqueId = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 30,
                        deserializer = ConfigPayload.`$childSerializers`[30],
                        previousValue = _fieldFieldUniqueId
                    ) as Set<String>?
                    _seenField1 = _seenField1 or 0b1000000000000000000000000000000
                }

                31 -> {
                    _fieldFieldConfigEncryptionKeyMM = inputStructure.decodeStringElement(descriptor, 31)
                    // A binary literal with 32 digits is 2147483648, which is too large for Int,
                    // so Kotlin types it as Long. toInt() turns it into -2147483648, which is the
                    // Int with only bit 31 set. When all 32 of elements 0 to 31 are read, the
                    // first mask therefore equals -1.
                    _seenField1 = _seenField1 or 0b10000000000000000000000000000000.toInt()
                }

                32 -> {
                    _fieldFieldCryptTracking = inputStructure.decodeStringElement(descriptor, 32)
                    // Element 32 starts over at bit 0 of the second mask, so it sets 0b1 rather
                    // than a 33rd bit.
                    _seenField2 = _seenField2 or 0b1
                }

                33 -> {
                    _fieldFieldLastCryptTime = inputStructure.decodeLongElement(descriptor, 33)
                    _seenField2 = _seenField2 or 0b10
                }

                34 -> {
                    // Index 34 is the only Map-valued element; it is decoded with the model's
                    // child serializer and cast to Map<String, String>.
                    _fieldFieldPartnerIntegrations = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 34,
                        deserializer = ConfigPayload.`$childSerializers`[34],
                        previousValue = _fieldFieldPartnerIntegrations
                    ) as Map<String, String>?
                    _seenField2 = _seenField2 or 0b100
                }

                35 -> {
                    _fieldFieldAutoComplete = inputStructure.decodeStringElement(descriptor, 35)
                    _seenField2 = _seenField2 or 0b1000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened at the start of deserialize before the object is built.
        inputStructure.endStructure(descriptor)
        // The arguments are the first mask, then the second mask, then the 36 locals in
        // element-index order. Here index 23 (FbAppVersionCode) comes before index 24
        // (WindowExpiryDuration), even though the locals were declared the other way round.
        return ConfigPayload(
            _seenField1,
            _seenField2,
            _fieldFieldAppStatus,
            _fieldFieldInstallStatus,
            _fieldFieldGpId,
            _fieldFieldInAppSeen,
            _fieldFieldDeviceType,
            _fieldFieldPushService,
            _fieldFieldLogLevel,
            _fieldFieldMaxRTSize,
            _fieldFieldMaxRTStorage,
            _fieldFieldMaxDbStorageSize,
            _fieldFieldMaxSessionDirSize,
            _fieldFieldBlackList,
            _fieldFieldFeatureSet,
            _fieldFieldUniqueCacheTime,
            _fieldFieldBaseUrl,
            _fieldFieldStorageLimit,
            _fieldFieldBatchSize,
            _fieldFieldDataSourceType,
            _fieldFieldFileUploadTimeout,
            _fieldFieldSamplingRate,
            _fieldFieldLogType,
            _fieldFieldInStateStatus,
            _fieldFieldPayload,
            _fieldFieldFbAppVersionCode,
            _fieldFieldWindowExpiryDuration,
            _fieldFieldCallbackStatus,
            _fieldFieldRtConfigServerInterval,
            _fieldFieldApiVersion,
            _fieldFieldCompressionStatus,
            _fieldFieldJobInterval,
            _fieldFieldUniqueId,
            _fieldFieldConfigEncryptionKeyMM,
            _fieldFieldCryptTracking,
            _fieldFieldLastCryptTime,
            _fieldFieldPartnerIntegrations,
            _fieldFieldAutoComplete,
            null
        )
    }
}
