/*
 * Serializes and deserializes ResponseFailure as a structure of two fields, errorCode at index 0
 * and errorMessage at index 1. The file-level suppress and opt-in let it use the serialization
 * library's internal descriptor classes and ResponseFailure's write routine. Encoding hands the
 * field writes to ResponseFailure itself between beginStructure and endStructure. Decoding loops
 * over element indices and builds the object from whatever fields arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network

import Pi.a_2
import kotlinx.serialization.descriptors.SerialDescriptor as f_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.GeneratedSerializer as A_2
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as V_2
import Ti.g0_2
import com.moengage.core.internal.rest.ResponseFailure
import kotlinx.serialization.UnknownFieldException

public object ResponseFailureSerializer : A_2<ResponseFailure> {
    override val descriptor: f_2 =
        V_2("com.moengage.core.internal.rest.ResponseFailure", this, 2)
            .apply {
                addElement("errorCode", false)
                addElement("errorMessage", false)
            }

    override fun childSerializers(): Array<a_2<*>> =
        arrayOf<a_2<*>>(IntSerializer, g0_2.a)

    override fun typeParametersSerializers(): Array<a_2<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: d_2, value: ResponseFailure) {
        val output =
            encoder.beginStructure(descriptor)
        ResponseFailure.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: c_2): ResponseFailure {
        // Bit 0x1 marks errorCode as read and 0x2 marks errorMessage, so a payload with both
        // fields yields 3 and one with only errorCode yields 1; the mask goes to the constructor
        // as its first argument.
        var valid = 0
        var errorCode = 0
        var errorMessage: String? = null
        val input = decoder.beginStructure(descriptor)
        var hasMoreElements = true
        while (hasMoreElements) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> hasMoreElements = false
                0 -> {
                    errorCode = input.decodeIntElement(descriptor, index)
                    valid = valid or 0x1
                }

                1 -> {
                    errorMessage = input.decodeStringElement(descriptor, index)
                    valid = valid or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ResponseFailure(valid, errorCode, errorMessage, null)
    }
}
