package Ch

import Ef.M0_2
import th.p_2

/**
 * A plain stand-in for the bundled library's lookup table under its obfuscated name: [d] maps a
 * key to its native-side value; keys without an entry go to th.o_2.g.
 */
object q_2 {
    @JvmField
    val d: MutableMap<M0_2, p_2> = HashMap()
}
