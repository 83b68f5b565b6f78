package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stands in for Compose foundation's size modifiers (SizeKt) under the obfuscated name c_2 that
 * the stream media controls call; each member hands on to the real modifier.
 */
object c_2 {
    /** fillMaxWidth(fraction). */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** height([height] dp). */
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** fillMaxHeight(fraction), as the grid cells call it. */
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** size([width] dp, [height] dp). */
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width([width] dp). */
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width([width]), for callers that pass a dimension. */
    fun q(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** wrapContentSize(); [defaults] marks the alignment and unbounded arguments as defaulted. */
    @Suppress("UNUSED_PARAMETER")
    fun t(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentSize()

    /** height([height]). */
    fun m(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height([height] dp), for callers that pass a whole number. */
    fun m(modifier: Modifier, height: Int): Modifier = m(modifier, height.toFloat())

    /** height([height]), for callers that pass a dimension. */
    fun m(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** height([height] dp), as the icon buttons size themselves to their style. */
    fun l(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width([width] dp), as the icon buttons size themselves to their style. */
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** heightIn(min = [minHeight] dp), as the snackbar host calls it. */
    fun s(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = minHeight.dp)
}

/** height([height]), in the extension form that the loading indicator calls ([c_2.e]). */
fun Modifier.e(height: Dp): Modifier = height(height)

/** width([width]), in the extension form that the loading indicator calls ([c_2.q]). */
fun Modifier.q(width: Dp): Modifier = width(width)
