/*
 * Gives the opaque avatar by forwarding its arguments to ScaledImageTextItems.scaledImageTextItem
 * with alpha fixed at 1f, so the picture drawing and the text fallback live in one place.
 */
package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

/** The picture avatar at full opacity, in its compiled form (explicit Composer and changed masks). */
object ImageTextItems {

    /**
     * A user's picture from [imageUrl], or [text] in a grey box of [shape] without one: the
     * scaled avatar ([ScaledImageTextItems.scaledImageTextItem]) drawn fully opaque.
     */
    @Suppress("UNUSED_PARAMETER")
    fun imageTextItem(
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
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The constant 1f fills scaledImageTextItem's alpha slot between shape and contentScale,
        // so the two parameter lists must stay aligned when either one changes.
        ScaledImageTextItems.scaledImageTextItem(
            modifier, imageUrl, text, shape, 1f, contentScale, letterSpacing, maxLines, overflow, style,
            fontWeight, composer, changed,
        )
    }
}
