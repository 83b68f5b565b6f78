package support

import androidx.compose.runtime.Composer

/** Stands in for the Compose runtime's composite key hash writer under the renamed name the audio call content calls. */
object ComposeSupport {
    /** Remembers [value] and applies [hash] to the current node through [setter] ([T2.d_2.p]). */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, hash: Int, setter: Function2<*, *, *>) =
        T2.d_2.p(value, composer, hash, setter)
}
