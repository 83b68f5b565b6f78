package app.call.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.LayoutDirection

/** Modifiers that follow the layout direction. */
object MirrorModifiers {
    /**
     * [modifier] flipped horizontally in a right-to-left [layoutDirection], so that an icon that
     * points the way text runs (such as the send arrow) points that way in both directions.
     */
    @JvmStatic
    fun mirrorRtl(modifier: Modifier, layoutDirection: LayoutDirection): Modifier =
        modifier.scale(scaleX = if (layoutDirection == LayoutDirection.Rtl) -1f else 1f, scaleY = 1f)
}
