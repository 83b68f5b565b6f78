package app.login.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.ui.ChatLayouts
import slots.ContentSlot

class VideoTileContent(
    val variant: Int,
    val modifier: Modifier,
    val seed: Long,
    val state: ContentSlot,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Variant 0 lays out tiles in a column; every other value, including negatives, falls
        // through to the row container.
        when (variant) {
            0 -> ChatLayouts.ColumnContainer(modifier, seed, state)
            else -> ChatLayouts.RowContainer(modifier, seed, state)
        }
    }
}
