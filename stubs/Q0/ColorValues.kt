package Q0

/** Packed colour values under the holder that the decompiled slots read them from. */
object ColorValues {
    /** The app's accent, packed as a Compose colour's value. */
    @JvmField
    val primary: Long = theme.AppColors.accent.value.toLong()

    /** White, packed the same way; the fixed tint of icons drawn over media. */
    @JvmField
    val white: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
