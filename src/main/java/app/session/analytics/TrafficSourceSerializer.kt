/*
 * Serializes TrafficSource to and from eight optional elements: seven nullable strings and an
 * extras map. Encoding hands the work to TrafficSource's own write function. Decoding reads
 * elements in whatever order the decoder yields them, sets one bit per element seen, and passes
 * that mask with the values to TrafficSource's mask-taking constructor. The Suppress entries let
 * the file reach TrafficSource's internal members and make unchecked casts. Descriptor order,
 * childSerializers and the decode indices 0 to 7 must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.session.analytics

import kotlinx.serialization.builtins.nullable
import com.moengage.core.internal.model.analytics.TrafficSource
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
 * Typed over Any, so serialize casts its input, and a value that is not a TrafficSource fails with
 * ClassCastException.
 */
object TrafficSourceSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor
        get() = descriptorValue

    /**
     * Every element is added as optional, so input may omit any of them. The order of the
     * addElement calls fixes the indices 0 to 7 that childSerializers and deserialize rely on.
     */
    private val descriptorValue = PluginGeneratedSerialDescriptor(
        "com.moengage.core.internal.model.analytics.TrafficSource",
        this,
        8
    ).also { descriptor ->
        descriptor.addElement("source", true)
        descriptor.addElement("medium", true)
        descriptor.addElement("campaign_name", true)
        descriptor.addElement("campaign_id", true)
        descriptor.addElement("source_url", true)
        descriptor.addElement("content", true)
        descriptor.addElement("term", true)
        descriptor.addElement("extras", true)
    }

    /**
     * Element 7 reuses TrafficSource's own extras serializer, the same one deserialize reads with,
     * so both directions agree on the map format.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TrafficSource.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            childSerializers[7]
        )
    }

    /**
     * Empty because TrafficSource takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: Any) {
        val source = value as TrafficSource
        // The field writes must sit between beginStructure and endStructure on the same
        // descriptor.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        TrafficSource.`write$Self$core_defaultRelease`(source, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = TrafficSource.`$childSerializers`

        var source: String? = null
        var medium: String? = null
        var campaignName: String? = null
        var campaignId: String? = null
        var sourceUrl: String? = null
        var sourceContent: String? = null
        var sourceTerm: String? = null
        var extras: Map<String, String?>? = null
        // Bit i is set when element i is read; input holding only source and campaign_id gives 1
        // or 8 = 9.
        var bitMask = 0
        var decoding = true

        // Runs until decodeElementIndex returns -1, the end-of-structure marker. Each read is
        // passed the current value as its previous value, so a repeated element replaces it.
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    source = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, source) as String?
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    medium = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, medium) as String?
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    campaignName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, campaignName) as String?
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    campaignId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, campaignId) as String?
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    sourceUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, sourceUrl) as String?
                    bitMask = bitMask or (1 shl 4)
                }
                5 -> {
                    sourceContent = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, sourceContent) as String?
                    bitMask = bitMask or (1 shl 5)
                }
                6 -> {
                    sourceTerm = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, sourceTerm) as String?
                    bitMask = bitMask or (1 shl 6)
                }
                // Decoded with the non-nullable call through TrafficSource's own serializer; the
                // cast to a nullable map relies on the file's UNCHECKED_CAST suppression.
                7 -> {
                    extras = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        7,
                        childSerializers[7],
                        extras
                    ) as Map<String, String?>?
                    bitMask = bitMask or (1 shl 7)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask comes first so the constructor can tell absent elements from ones decoded as
        // null; the trailing null fills the constructor's last parameter.
        return TrafficSource(
            bitMask,
            source,
            medium,
            campaignName,
            campaignId,
            sourceUrl,
            sourceContent,
            sourceTerm,
            extras,
            null
        )
    }
}
