package T2

import androidx.compose.runtime.Composer

/**
 * Stands in for the compiled step that writes a layout node's composite key hash, under the name
 * the decompiled lambdas use.
 */
object CallInfo {
    /**
     * Remembers [keyHash] on [composer] and applies it to the current node with [setter]
     * ([hash] is the same value, passed twice by the compiled code).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(keyHash: Int, composer: Composer, hash: Int, setter: Any) {
        // Always remembers and applies, where Compose's Updater.set does so only while inserting
        // or when the remembered value differs.
        composer.updateRememberedValue(keyHash)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }
}
