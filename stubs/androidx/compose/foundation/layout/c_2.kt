package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stands in for Compose foundation's size modifiers (SizeKt) under the obfuscated name c_2 that
 * the stream media controls call; each member hands on to the real modifier.
 */
object c_2 {
    /** heightIn(min, max); a bound whose bit (1 the minimum, 2 the maximum) is set in [defaults] is left open. */
    @JvmStatic
    fun g(modifier: Modifier, minHeight: Float, maxHeight: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else minHeight.dp,
        if (defaults and 2 != 0) Dp.Unspecified else maxHeight.dp,
    )

    /** widthIn(min, max); a NaN bound is left open (Dp.Unspecified). */
    @JvmStatic
    fun r(modifier: Modifier, minWidth: Float, maxWidth: Float): Modifier = modifier.widthIn(minWidth.dp, maxWidth.dp)

    /** wrapContentWidth() with its alignment and bounds at their defaults ([defaults] as given). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentWidth()

    /** fillMaxWidth(fraction). */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth(fraction), as the rows of buttons and the call controls' row call it. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height([height] dp). */
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height([height]), read from a dimension resource. */
    fun e(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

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

    /** wrapContentHeight() with its alignment and bounds at their defaults ([defaults] as given). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentHeight()

    /** heightIn(min = [minHeight] dp), as the snackbar host calls it. */
    fun s(modifier: Modifier, minHeight: Float): Modifier = modifier.heightIn(min = minHeight.dp)
}

/** height([height]), in the extension form that the loading indicator calls ([c_2.e]). */
fun Modifier.e(height: Dp): Modifier = height(height)

/** width([width]), in the extension form that the loading indicator calls ([c_2.q]). */
fun Modifier.q(width: Dp): Modifier = width(width)
