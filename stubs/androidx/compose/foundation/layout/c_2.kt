package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stands in for Compose foundation's size modifiers (SizeKt) under the obfuscated name c_2 that
 * the stream media controls call; each member hands on to the real modifier.
 */
object c_2 {
    /** fillMaxWidth(fraction). */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height([height] dp). */
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width([width] dp). */
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
