/*
 * Draws an avatar that prefers a picture and falls back to text. scaledImageTextItem loads
 * imageUrl with Coil's AsyncImage when the URL has non-blank content. Otherwise it composes a
 * clipped grey Box with a white Text, whose spacing, weight and line limit come from the packed
 * and nullable arguments.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.call.ui.TextUnits
import coil.compose.AsyncImage
import composecall.callComposable

/** The image avatars in their compiled form (explicit Composer and changed mask). */
object ScaledImageTextItems {

    /**
     * A user's picture from [imageUrl] clipped to [shape] and fitted by [contentScale]; without a
     * picture, [text] centred in a grey box of that shape, in [style] at the packed text units
     * [letterSpacing] and with the weight [fontWeight] (0 keeps the style's), cut to [maxLines]
     * lines ([overflow] is left to the style). [alpha] is the picture's opacity.
     */
    @Suppress("UNUSED_PARAMETER")
    fun scaledImageTextItem(
        modifier: Modifier,
        imageUrl: String,
        text: String,
        shape: RoundedCornerShape,
        alpha: Float,
        contentScale: ContentScale,
        letterSpacing: Long,
        maxLines: Int?,
        overflow: Int,
        style: TextStyle,
        fontWeight: Long,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, changed) {
            // A blank or whitespace-only URL counts as no picture, so a URL of a single space
            // takes the text branch.
            if (imageUrl.isNotBlank()) {
                // alpha affects only this branch; the text fallback is always drawn opaque, and
                // text serves as the picture's content description.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = text,
                    modifier = modifier.clip(shape),
                    alpha = alpha,
                    contentScale = contentScale,
                )
            } else {
                // Clipping comes before the background, so the grey fill follows shape.
                Box(
                    modifier = modifier.clip(shape).background(Color(0xFF72767E)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A fontWeight of 700 becomes FontWeight(700), 0 or less keeps the style's
                    // weight, and Compose's FontWeight accepts only 1 to 1000; a null maxLines
                    // means no limit.
                    Text(
                        text = text,
                        style = style,
                        color = Color.White,
                        letterSpacing = TextUnits.unpack(letterSpacing),
                        fontWeight = if (fontWeight > 0) FontWeight(fontWeight.toInt()) else null,
                        maxLines = maxLines ?: Int.MAX_VALUE,
                    )
                }
            }
        }
    }
}
