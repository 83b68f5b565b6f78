// A plain stand-in, under its obfuscated name, for a zoomable-image library's fling coroutine.
package Zi

import android.view.View
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import xi.SuspendBlock

/**
 * Flings [state]'s pan by [velocity]: the offset moves on by the distance a fling of that velocity
 * decays over at [density].
 */
class g_2(
    private val state: u_2,
    @Suppress("unused") private val view: View,
    private val velocity: Velocity,
    private val density: Density,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendBlock {
    override suspend fun run() {
        val decay = splineBasedDecay<Float>(density)
        // The offset jumps to where the fling would end in one step; no decay animation runs over
        // time as a library fling does.
        state.offset += Offset(
            decay.calculateTargetValue(0f, velocity.x),
            decay.calculateTargetValue(0f, velocity.y),
        )
    }
}
