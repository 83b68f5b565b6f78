package Ef

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for a Stream Video call participant's state under its obfuscated name: [y] its user
 * id and [N] its audio track state (null while it sends no audio). Other callers only pass it on.
 */
class R0_2(userId: String = "") {
    @JvmField
    val y = MutableStateFlow(userId)

    @JvmField
    val N = MutableStateFlow<O0_2?>(null)
}
