package app.network

import Pi.a_2
import Ri.f_2
import Si.c_2
import Si.d_2
import Ti.A_2
import Ti.T_2
import Ti.V_2
import Ti.g0_2
import com.moengage.core.internal.rest.ResponseSuccess
import kotlinx.serialization.UnknownFieldException

public object ResponseSuccessSerializer : A_2<ResponseSuccess> {
    override val descriptor: f_2 =
        V_2("com.moengage.core.internal.rest.ResponseSuccess", this, 1)
            .apply {
                // Single element at index 0; the descriptor's element count of 1 must match.
                j("data", false)
            }

    override fun a(): Array<a_2<*>> =
        arrayOf<a_2<*>>(g0_2.a)

    override fun b(): Array<a_2<*>> =
        T_2.b

    override fun c(encoder: d_2, value: ResponseSuccess) {
        val output =
            encoder.b(descriptor)
        ResponseSuccess.`write$Self`(value, output, descriptor)
        output.a(descriptor)
    }

    override fun d(decoder: c_2): ResponseSuccess {
        // Bit 0x1 marks that data was read; a missing field leaves data null and the bit clear for
        // the constructor.
        var valid = 0
        var data: String? = null
        val input = decoder.b(descriptor)
        var hasMoreElements = true
        while (hasMoreElements) {
            // -1 ends decoding; indices other than 0 throw UnknownFieldException.
            when (val index = input.a0(descriptor)) {
                -1 -> hasMoreElements = false
                0 -> {
                    data = input.J(descriptor, index)
                    valid = valid or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.a(descriptor)
        return ResponseSuccess(valid, data, null)
    }
}
