package app.network

import Pi.a_2
import Ri.f_2
import Si.c_2
import Si.d_2
import Ti.A_2
import Ti.F_2
import Ti.T_2
import Ti.V_2
import Ti.g0_2
import com.moengage.core.internal.rest.ResponseFailure
import kotlinx.serialization.UnknownFieldException

public object ResponseFailureSerializer : A_2<ResponseFailure> {
    override val descriptor: f_2 =
        V_2("com.moengage.core.internal.rest.ResponseFailure", this, 2)
            .apply {
                // Element indices follow this order: 0 is errorCode and 1 is errorMessage,
                // matching the branches in d.
                j("errorCode", false)
                j("errorMessage", false)
            }

    override fun a(): Array<a_2<*>> =
        arrayOf<a_2<*>>(F_2.a, g0_2.a)

    override fun b(): Array<a_2<*>> =
        T_2.b

    override fun c(encoder: d_2, value: ResponseFailure) {
        val output =
            encoder.b(descriptor)
        ResponseFailure.`write$Self`(value, output, descriptor)
        output.a(descriptor)
    }

    override fun d(decoder: c_2): ResponseFailure {
        // Bitmask of elements read: 0x1 errorCode, 0x2 errorMessage; passed to the constructor,
        // which receives which fields were present.
        var valid = 0
        var errorCode = 0
        var errorMessage: String? = null
        val input = decoder.b(descriptor)
        var hasMoreElements = true
        while (hasMoreElements) {
            // Elements may come in any order; -1 ends the loop and any other unknown index throws
            // UnknownFieldException.
            when (val index = input.a0(descriptor)) {
                -1 -> hasMoreElements = false
                0 -> {
                    errorCode = input.U(descriptor, index)
                    valid = valid or 0x1
                }

                1 -> {
                    errorMessage = input.J(descriptor, index)
                    valid = valid or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended only after the loop completes, so a thrown field error leaves it
        // open.
        input.a(descriptor)
        return ResponseFailure(valid, errorCode, errorMessage, null)
    }
}
