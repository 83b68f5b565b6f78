/*
 * Draws an attachment's text preview as a single line that ends in an ellipsis. draw first works
 * out the modifier and the text from the defaults bits and the given values, then hands the
 * composer and the changed value to callComposable, whose block holds one Text.
 */
package chat.ui.attachment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import composecall.callComposable

/**
 * An attachment's text preview in its compiled form (explicit Composer, changed and default
 * masks) for the default case of the restart lambda `chat.preview.ComposeLambda`. No file holds
 * it, so it is written plainly from what that lambda captures: a modifier and a text.
 */
object AttachmentPreview {

    /**
     * [text] on one line, ending in an ellipsis when it is too long, placed by [modifier]; a set
     * bit 0 of [defaults] means the caller gave no modifier, bit 1 no text.
     */
    @JvmStatic
    fun draw(modifier: Modifier?, text: String?, composer: Composer, changed: Int, defaults: Int) {
        // A set bit 0 replaces any given modifier with the plain Modifier. For example, defaults 3
        // gives Modifier and an empty text whatever was passed, and defaults 0 with a null
        // modifier still falls back to Modifier.
        val placed = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val shown = if (defaults and 2 != 0) "" else text.orEmpty()
        callComposable(composer, changed) {
            Text(shown, placed, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
