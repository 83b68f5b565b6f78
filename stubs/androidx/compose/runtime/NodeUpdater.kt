/*
 * Remembers value on composer so that setter reruns only when the value changes.
 */
package androidx.compose.runtime

/**
 * Stands in for the Compose runtime's Updater.set in its compiled form under the renamed name
 * that the poll's message row and discard dialog call.
 */
object NodeUpdater {
    /** Applies [value] to the current node with [setter] when it is new or differs from the last one. */
    @Suppress("UNCHECKED_CAST")
    fun <V> set(setter: Function2<*, *, *>, value: V, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(V) -> Unit)
        }
    }
}
