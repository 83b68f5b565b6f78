package j0

import androidx.compose.runtime.mutableIntStateOf

/**
 * Stands in for a node that shows its interaction state under its obfuscated name: [a] holds the
 * active interactions' bits (focus 1, hover 2, press 4), which [Bits.j] sets.
 */
class V_2 {
    class Bits {
        val state = mutableIntStateOf(0)

        fun j(bits: Int) {
            state.intValue = bits
        }
    }

    @JvmField
    val a = Bits()
}
