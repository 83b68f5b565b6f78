package compose.keyhash

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose compiler's composite key hash writer under the renamed name the
 * poll's layouts call.
 */
object KeyHashUpdater {
    /** Remembers [value] and applies [hash] to the current node through [setter]. */
    @Suppress("UNCHECKED_CAST")
    fun update(value: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) {
        // Runs on every pass here; Compose first checks whether it is inserting or the remembered
        // hash changed.
        composer.updateRememberedValue(value)
        composer.apply(hash, setter as Any?.(Int) -> Unit)
    }
}
