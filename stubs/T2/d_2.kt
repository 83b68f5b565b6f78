package T2

import androidx.compose.runtime.Composer

/** Stands in for the Compose runtime's composite key hash writer under its obfuscated holder. */
object d_2 {
    /** Remembers [value] and applies [hash] to the current node through [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(value: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(hash, block as Any?.(Int) -> Unit)
    }
}
