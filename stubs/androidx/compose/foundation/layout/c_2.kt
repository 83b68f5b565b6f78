package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Stands in for Compose foundation's size modifiers (SizeKt) under the obfuscated name c_2 that
 * the stream media controls call; each member hands on to the real modifier.
 */
object c_2 {
    /** fillMaxWidth(fraction). */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
}
