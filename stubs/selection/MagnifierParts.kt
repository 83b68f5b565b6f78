package selection

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import units.PackedSize

/*
 * Compose foundation's selection magnifier pieces (internal to Compose) under the renamed names
 * that the merged home screen lambda uses.
 */

/** The animation of the magnifier's position as it follows a dragged handle. */
object SelectionAnimations {
    @JvmField
    val MAGNIFIER_SPEC: SpringSpec<Offset> = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
}

/**
 * Writes the magnifier's measured size into [size], in whole pixels on [density], packed as width
 * (high 32 bits) and height (low 32 bits), so the magnifier's centre can keep it in bounds (kind 1,
 * its one use).
 */
class SizeUpdateLambda(
    private val density: Density,
    private val size: MutableState<Any?>,
    private val kind: Int,
) : (DpSize) -> Any? {
    override fun invoke(dpSize: DpSize): Any? {
        val width = with(density) { dpSize.width.roundToPx() }
        val height = with(density) { dpSize.height.roundToPx() }
        size.value = PackedSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        return Unit
    }
}
