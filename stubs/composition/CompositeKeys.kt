package composition

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose runtime's compiled helper that writes a layout node's composite key
 * hash (the body of Updater.set for SetCompositeKeyHash), under the renamed name its callers read.
 */
object CompositeKeys {
    /** Remembers [hash] on [composer] and writes [value] into the current node with [setter]. */
    @JvmStatic
    fun apply(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        // Writes on every call here; Compose writes only when inserting or the remembered hash
        // changed.
        composer.updateRememberedValue(hash)
        composer.apply<Any?, Any?>(value, setter)
    }
}
