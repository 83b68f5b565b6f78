package keys

import androidx.compose.runtime.Composer

/** Stands in for the Compose runtime's composite-key-hash writer (Updater.set's keyed form) under the renamed name MicOffIcons calls. */
object NodeKeys {
    /** Remembers [value] and applies [hash] to the current node through [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(value: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) {
        // This updates and applies on every call, whereas Compose's Updater.set skips both when
        // not inserting and the remembered value already matches.
        composer.updateRememberedValue(value)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }
}
