package Z

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable

/** Compose foundation's Orientation under its obfuscated name. */
typealias b0_2 = androidx.compose.foundation.gestures.Orientation

/** Compose foundation's ScrollableState under its obfuscated name. */
typealias B0_2 = ScrollableState

/** A ScrollableState that hands each scroll delta to [consume], which gives back what it consumed. */
fun q_2(consume: (Any?) -> Any?): ScrollableState = ScrollableState { delta -> consume(delta) as Float }

/**
 * [modifier] scrolled by drags and flings along [orientation] through [state] while [enabled]
 * (Compose's scrollable), [reverseDirection] flipping the drag's sign; null [flingBehavior] is
 * the default fling.
 */
fun scrollableOf(
    modifier: androidx.compose.ui.Modifier,
    state: ScrollableState,
    orientation: b0_2,
    overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
    enabled: Boolean,
    reverseDirection: Boolean,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource?,
): androidx.compose.ui.Modifier = modifier.scrollable(
    state = state,
    orientation = orientation,
    overscrollEffect = overscrollEffect,
    enabled = enabled,
    reverseDirection = reverseDirection,
    flingBehavior = flingBehavior,
    interactionSource = interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
)
