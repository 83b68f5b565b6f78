/*
 * Single-argument lambda that either compares a string against value or applies value to a p1.j_2
 * receiver, with mode choosing the case. Modes 0 and 1 return the comparison result, and every
 * other mode returns Unit after calling into the receiver.
 */
package navigation

import app.call.ui.g4_2
import app.video.render.h
import kotlin.jvm.internal.Lambda

/**
 * Lambda which provide `invoke` method to check a string value or set it on a [p1.j_2]
 *
 * Mode is used to choose which action is used
 */
class StringArgLambda(
    @JvmField val value: String,
    @JvmField val mode: Int
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(input: Any): Any {

        val value = value
        when (mode) {
            0 -> {
                return input as String == value
            }

            1 -> {
                return g4_2.d((input as Pair<*, *>).first as String, value)
            }

            // Modes 2, 3 and 6 share this body: p1.s_2.d is called with value, then p1.s_2.e is
            // called with 5. Mode 4 makes only the first call.
            2, 3, 6 -> {
                val receiver = input as p1.j_2

                p1.s_2.d(receiver, value)
                p1.s_2.e(receiver, 5)
            }

            4 -> {
                p1.s_2.d(input as p1.j_2, value)
            }

            5 -> {
                val receiver = input as p1.j_2
                val property = p1.q_2.d
                property.a(receiver, value)
            }

            // Same as mode 5, then passes 0f to p1.q_2.n on the same receiver.
            7 -> {
                val receiver = input as p1.j_2
                val property = p1.q_2.d
                property.a(receiver, value)
                val floatProperty = p1.q_2.n
                floatProperty.a(receiver, 0f)
            }

            else -> {
                // Any mode outside 0 through 7 lands here and calls h with p1.q_2.D and value.
                val receiver = input as p1.j_2

                receiver.h(p1.q_2.D, value)
            }
        }

        return Unit
    }
}
