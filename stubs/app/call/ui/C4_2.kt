// Stands in for Stream Chat Compose's simple menu (the selected message menu's frame) under its obfuscated name.
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Stream Chat Compose's simple menu, the frame of the selected message menu. */
object C4_2 {
    /**
     * The screen dimmed with [overlayColor] (a tap on it runs [onDismiss]) and, at its bottom, a
     * white panel in [shape] with [headerContent] above [centerContent].
     */
    @Composable
    fun a(
        modifier: Modifier,
        shape: Shape,
        overlayColor: Color,
        onDismiss: () -> Unit,
        headerContent: ComposableLambda,
        centerContent: ComposableLambda,
    ) {
        Box(
            Modifier.fillMaxSize().background(overlayColor).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss,
            ),
        ) {
            Column(
                modifier.fillMaxWidth().align(Alignment.BottomCenter).clip(shape).background(Color.White)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            ) {
                slot(headerContent)
                slot(centerContent)
            }
        }
    }

    /** Draws [content], a composable lambda of the column's scope. */
    @Composable
    private fun ColumnScope.slot(content: ComposableLambda) {
        content.invoke(this, currentComposer, 0)
    }
}
