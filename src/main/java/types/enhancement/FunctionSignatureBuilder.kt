/*
 * Makes a fixed sequence of a, b and c calls on an o_2, chosen by the integer kind, and passes the
 * stored type string to every a and c call. Kinds 0 through 27 each have their own branch, and
 * many branches repeat another's calls exactly. The instance keeps no state besides type and kind,
 * so each invocation of one instance repeats the same calls in the same order.
 */
package types.enhancement

import Jh.l
import Jh.o_2
import Zh.c_2

// Applies one of the predefined parameter/return qualifier sets, chosen by kind, for the given type.
internal class FunctionSignatureBuilder(private val type: String, private val kind: Int) : (o_2) -> Unit {
    override fun invoke(function: o_2) {
        // Identical bodies: kinds 1, 2, 17, 25 and 26 each make one a(type, l.b) call; kinds 6 and
        // 7 match; kinds 22 and 23 match.
        when (kind) {
            0 -> {
                function.a(type, l.b, l.b)
            }
            1 -> {
                function.a(type, l.b)
            }
            2 -> {
                function.a(type, l.b)
            }
            3 -> {
                function.c(type, l.b)
            }
            4 -> {
                function.c(type, l.b)
            }
            5 -> {
                function.a(type, l.b, l.b, l.b)
            }
            6 -> {
                function.a(type, l.b)
                function.a(type, l.b)
                // l.a appears only in kinds 6, 7 and 13, and each time as the single argument
                // after type in a c call.
                function.c(type, l.a)
            }
            7 -> {
                function.a(type, l.b)
                function.a(type, l.b)
                function.c(type, l.a)
            }
            8 -> {
                function.a(type, l.b)
                function.a(type, l.b)
                function.a(type, l.b)
                // The b calls take only c_2.BOOLEAN, not the stored type; only kinds 8, 14, 15 and
                // 16 make one, always as their last call.
                function.b(c_2.BOOLEAN)
            }
            9 -> {
                function.a(type, l.b, l.b, l.b, l.b)
            }
            10 -> {
                // l.c appears only in kinds 10, 11 and 12, always as the last argument.
                function.c(type, l.b, l.c)
            }
            11 -> {
                function.c(type, l.c)
            }
            12 -> {
                function.a(type, l.b, l.c)
            }
            13 -> {
                function.c(type, l.a)
            }
            14 -> {
                function.a(type, l.b)
                function.b(c_2.BOOLEAN)
            }
            15 -> {
                function.a(type, l.b, l.b)
                function.b(c_2.BOOLEAN)
            }
            16 -> {
                function.a(type, l.b)
                function.a(type, l.b)
                function.b(c_2.BOOLEAN)
            }
            17 -> {
                function.a(type, l.b)
            }
            18 -> {
                function.a(type, l.b)
                function.a(type, l.b)
            }
            19 -> {
                function.a(type, l.b)
                function.c(type, l.b)
            }
            20 -> {
                function.a(type, l.b)
                function.a(type, l.b)
                function.c(type, l.b)
            }
            21 -> {
                function.c(type, l.b)
            }
            22 -> {
                function.c(type, l.b, l.b)
            }
            23 -> {
                function.c(type, l.b, l.b)
            }
            24 -> {
                function.a(type, l.b, l.b)
            }
            25 -> {
                function.a(type, l.b)
            }
            26 -> {
                function.a(type, l.b)
            }
            27 -> {
                function.c(type, l.b)
            }
            else -> {
                // Any kind outside 0 through 27, including a negative one, lands here and gets the
                // same single c(type, l.b) call as kinds 3, 4, 21 and 27.
                function.c(type, l.b)
            }
        }
    }
}
