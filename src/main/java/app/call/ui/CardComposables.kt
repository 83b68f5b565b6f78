/*
 * Draws a clickable Material 3 card whose title and body arrive as compiled composable lambdas,
 * each invoked by hand with the current composer.
 */
package app.call.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import composecall.callComposable

/** The card composables in their compiled form (explicit Composer and changed mask). */
object CardComposables {

    /**
     * A card in [shape] filled with the packed colour [color] that runs [onClick] when tapped: its
     * [title] above its [text].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ClickableCard(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        onClick: fh.a_2,
        title: ComposableLambda,
        text: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Card(
                onClick = { onClick.invoke() },
                modifier = modifier,
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = Color(color.toULong())),
            ) {
                Column {
                    // Both slots get the current composer and a changed mask of 0; inside the
                    // Column the title lies above the text.
                    title.invoke(currentComposer, 0)
                    text.invoke(currentComposer, 0)
                }
            }
        }
    }
}
