/*
 * Draws a colored background container around a content slot. It uses a column for variant 0 and a
 * row otherwise.
 */
package app.login.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
        when (variant) {
            // seed is reinterpreted as unsigned bits for Color's packed ULong value, so a negative
            // Long keeps its bit pattern.
            0 -> ChatLayouts.BackgroundColumn(modifier, Color(seed.toULong()), state)
            else -> ChatLayouts.BackgroundRow(modifier, Color(seed.toULong()), state)
        }
    }
}
