/*
 * Layers a slot over the avatar: imageTextRow places ImageTextItems.imageTextItem in an outer Box
 * that takes the caller's modifier. When a ContentConfig is given, it then draws leading in an
 * inner Box aligned by that config.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import composecall.callComposable
import ui.ContentConfig

/** The avatar with a slot drawn over it, in its compiled form (explicit Composer and changed masks). */
object ImageTextRows {

    /**
     * The avatar of [ImageTextItems.imageTextItem] in a box, with [leading] drawn over it at
     * [content]'s alignment; without [content], the avatar alone.
     */
    @Suppress("UNUSED_PARAMETER")
    fun imageTextRow(
        modifier: Modifier,
        imageUrl: String,
        text: String,
        shape: RoundedCornerShape,
        contentScale: ContentScale,
        letterSpacing: Long,
        maxLines: Int?,
        overflow: Int,
        style: TextStyle,
        fontWeight: Long,
        content: ContentConfig?,
        leading: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        callComposable(composer, changed) {
            Box(modifier = modifier) {
                // The avatar gets a plain Modifier, so its sizing and padding come only from the
                // outer box; it is called with the current composer and zero masks.
                ImageTextItems.imageTextItem(
                    Modifier, imageUrl, text, shape, contentScale, letterSpacing, maxLines, overflow,
                    style, fontWeight, androidx.compose.runtime.currentComposer, 0, 0,
                )
                // Box draws its children in order, so leading lands on top of the avatar; a null
                // content leaves leading uncalled.
                if (content != null) {
                    Box(modifier = Modifier.align(content.alignment)) {
                        leading.invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }
}
