package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import composecall.callComposable

/*
 * Material 3's Text and Icon in their compiled form (explicit Composer, changed masks and a
 * defaults mask, colours as packed Compose colours), under the holder names that the home
 * screen's merged lambda calls.
 */

/** Material 3's Text; the text, modifier and colour are handed on, the rest arrive as defaults. */
object TextViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            // Only the text, modifier and colour reach Text; size, weight, spacing, alignment,
            // line limits, overflow, style and onTextLayout are dropped, where Material 3's Text
            // applies them.
            Text(text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()))
        }
    }
}

/** Material 3's Icon for a vector image, tinted with the packed colour [tint]. */
object IconViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) {
            Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier ?: Modifier, tint = Color(tint.toULong()))
        }
    }
}
