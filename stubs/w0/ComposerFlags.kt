@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w0

/** Compose runtime's changed-flag helpers under the holder that the decompiled slots call. */
object ComposerFlags {
    /** A changed mask as a recomposed group passes it on ([androidx.compose.runtime.updateChangedFlags]). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
