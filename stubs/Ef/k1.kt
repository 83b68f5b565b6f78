// Stands in for the bundled video SDK's call speaker under its obfuscated name.
package Ef

import kotlinx.coroutines.flow.MutableStateFlow

/** A call's speaker: [enabled] tells whether sound plays through it. */
class k1 {
    val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        /** Turns [speaker] on or off. */
        @JvmStatic
        fun a(speaker: k1, on: Boolean) {
            speaker.enabled.value = on
        }
    }
}
