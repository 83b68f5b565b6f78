package handles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import anchors.HandleAnchor
import app.call.ui.ReactionUtils
import kotlin.math.roundToInt

/*
 * Stands in for Compose foundation's renamed text-selection handle parts: where a handle is, how
 * its popup is placed, what it tells accessibility, and its content.
 */

/** Gives a handle's current position in the text's coordinates (unspecified when hidden). */
fun interface OffsetProvider {
    fun provide(): Offset
}

/** The size of a handle's box. */
object HandleMetrics {
    val width: Dp = 25.dp
    val height: Dp = 25.dp
}

/** Places a handle's popup so that its [anchor] point sits on the offset [offsetProvider] gives. */
class HandlePositionProvider(
    private val anchor: HandleAnchor,
    private val offsetProvider: OffsetProvider
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val offset = offsetProvider.provide()
        val position = if (offset.isSpecified) {
            IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
        } else {
            // An unspecified offset puts the popup at the anchor bounds' corner, less the shift.
            // Compose's own provider instead keeps the last specified position, so a handle that
            // is going away stays put for its last frame instead of jumping.
            IntOffset.Zero
        }
        val shift = when (anchor) {
            HandleAnchor.TopLeft -> 0
            HandleAnchor.TopRight -> popupContentSize.width
            HandleAnchor.TopMiddle -> popupContentSize.width / 2
        }
        return IntOffset(anchorBounds.left + position.x - shift, anchorBounds.top + position.y)
    }
}

/** What a handle tells accessibility and tests: which end it is, its side and its position. */
data class HandleInfo(val isStart: Boolean, val isLeft: Boolean, val position: Offset)

/** The semantics key under which a handle's [HandleInfo] is kept. */
val HandleInfoKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")

/** Sets a handle's [HandleInfo] on its semantics node. */
class HandleSemantics(
    private val offsetProvider: OffsetProvider,
    private val isStart: Boolean,
    private val isLeft: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[HandleInfoKey] = HandleInfo(isStart, isLeft, offsetProvider.provide())
    }
}

object HandleContent {
    /**
     * Draws the handle with [viewConfiguration] in place; a specified packed [minTouchTarget]
     * (width, height in dp) makes the touch box at least that large, the handle in its top corner.
     */
    @Composable
    fun Draw(
        viewConfiguration: ViewConfiguration,
        minTouchTarget: Long,
        isLeft: Boolean,
        modifier: Modifier,
        offsetProvider: OffsetProvider
    ) {
        val minWidth = Float.fromBits((minTouchTarget ushr 32).toInt())
        val minHeight = Float.fromBits((minTouchTarget and 0xFFFFFFFFL).toInt())
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            if (!minWidth.isNaN() && !minHeight.isNaN()) {
                Box(
                    modifier.requiredSizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp),
                    contentAlignment = if (isLeft) Alignment.TopEnd else Alignment.TopStart
                ) {
                    ReactionUtils.ShadowBox(Modifier, { offsetProvider.provide() }, isLeft)
                }
            } else {
                ReactionUtils.ShadowBox(modifier, { offsetProvider.provide() }, isLeft)
            }
        }
    }
}
