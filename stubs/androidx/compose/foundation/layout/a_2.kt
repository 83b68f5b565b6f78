package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stands in for Compose foundation's padding modifiers (PaddingKt) under the obfuscated name a_2
 * that the stream media controls call; each member hands on to the real modifier.
 */
object a_2 {
    /** padding(all) in dp on every side. */
    @JvmStatic
    fun m(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** padding(all) in dp on every side, for callers that pass a fractional size. */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all) on every side, for callers that pass a dimension. */
    @JvmStatic
    fun m(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** The end padding of [padding] in dp for [direction] (calculateEndPadding). */
    fun f(padding: PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateEndPadding(direction).value

    /** The start padding of [padding] in dp for [direction] (calculateStartPadding). */
    fun g(padding: PaddingValues, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateStartPadding(direction).value

    /** [modifier] padded by [padding] (padding(PaddingValues)). */
    fun l(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * [l] for compiled callers that hold the slots as nullable (a composable's defaulted
     * parameters); the caller has filled both by then.
     */
    @JvmName("lNullable")
    fun l(modifier: Modifier?, padding: PaddingValues?): Modifier = l(modifier!!, padding!!)

    /**
     * padding(horizontal, vertical) in dp; bit 1 of [defaults] leaves [horizontal] at its default
     * (0) and bit 2 [vertical].
     */
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = (if (defaults and 1 != 0) 0f else horizontal).dp, vertical = (if (defaults and 2 != 0) 0f else vertical).dp)

    /** padding(horizontal, vertical). */
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** [n] for callers that read both paddings from dimension resources. */
    fun n(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** [o] for callers that read the horizontal padding from a dimension resource. */
    fun o(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier =
        o(modifier, horizontal.value, vertical, defaults)

    /**
     * padding([start], [top], [end], [bottom]) in dp; [defaults] marks the sides left at their
     * default of 0 (1 start, 2 top, 4 end, 8 bottom).
     */
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = (if (defaults and 1 != 0) 0f else start).dp,
            top = (if (defaults and 2 != 0) 0f else top).dp,
            end = (if (defaults and 4 != 0) 0f else end).dp,
            bottom = (if (defaults and 8 != 0) 0f else bottom).dp,
        )

    /** [q] for callers whose [end] padding is read from a dimension resource. */
    fun q(modifier: Modifier, start: Float, top: Float, end: Dp, bottom: Float, defaults: Int): Modifier =
        q(modifier, start, top, end.value, bottom, defaults)

    /** PaddingValues([horizontal] dp, [vertical] dp). */
    fun a(horizontal: Int, vertical: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /**
     * aspectRatio([ratio], [matchHeightConstraintsFirst]) (foundation's AspectRatioKt, under the
     * same shrunk holder), as the icon buttons keep their style's width-to-height ratio.
     */
    fun e(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** [modifier] padded by [horizontal] dp on both sides and [vertical] dp on top and bottom, given as whole dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
