package helpers

import androidx.compose.runtime.Composer

/** Stands in for the compiled Layout's key-hash step under the renamed name its callers use. */
object ComposeRecompose {
    /** Remembers [hash] and writes [keyHash] into the current node with [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, keyHash: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(keyHash, setter)
    }
}
