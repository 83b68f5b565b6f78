package app.stream

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

class ResetAfterDelayContinuation(
    private val viewModel: StreamViewModel,
    private val startOffset: Offset
) {

    // Jumps to the start offset, springs back to zero, then clears the animated item.
    suspend fun invoke() {
        // The snap must come first so the spring starts from the start offset, not the current
        // one.
        viewModel.offset.snapTo(startOffset)
        viewModel.offset.animateTo(Offset.Zero, spring(visibilityThreshold = Offset.VisibilityThreshold))
        // Cleared only after animateTo returns, so the item stays set while it springs back.
        viewModel.animatingItem.value = null
    }
}
