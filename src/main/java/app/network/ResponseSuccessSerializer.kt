/*
 * Serializes and deserializes ResponseSuccess as a one-field structure named data. It relies on
 * the same suppressed visibility checks and internal serialization API opt-in to use the library's
 * internal descriptor types. Encoding delegates the field write to ResponseSuccess between
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network

import Pi.a_2
import kotlinx.serialization.descriptors.SerialDescriptor as f_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.GeneratedSerializer as A_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as V_2
import Ti.g0_2
import com.moengage.core.internal.rest.ResponseSuccess
import kotlinx.serialization.UnknownFieldException

public object ResponseSuccessSerializer : A_2<ResponseSuccess> {
    override val descriptor: f_2 =
        V_2("com.moengage.core.internal.rest.ResponseSuccess", this, 1)
            .apply {
                addElement("data", false)
            }

    override fun childSerializers(): Array<a_2<*>> =
        arrayOf<a_2<*>>(g0_2.a)

    override fun typeParametersSerializers(): Array<a_2<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: d_2, value: ResponseSuccess) {
        val output =
            encoder.beginStructure(descriptor)
        ResponseSuccess.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: c_2): ResponseSuccess {
        // Bit 0x1 records that data was read; if the input lacks it, the mask stays 0 and data
        // stays null when both reach the constructor.
        var valid = 0
        var data: String? = null
        val input = decoder.beginStructure(descriptor)
        var hasMoreElements = true
        while (hasMoreElements) {
            // Element indices arrive until -1 ends the loop; index 0 is data and any other index
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> hasMoreElements = false
                0 -> {
                    data = input.decodeStringElement(descriptor, index)
                    valid = valid or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ResponseSuccess(valid, data, null)
    }
}
