/*
 * Renders the app's shared button label as one styled Text, mapping a nullable modifier and a
 * non-positive line limit onto Compose's parameters.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import composecall.callComposable
import theme.AppTypography

/** The label the app's buttons share, in its compiled form (explicit Composer and changed mask). */
object ButtonLabels {

    /**
     * Draws [text] as a button label in the app's button style, in at most [maxLines] lines (0 for
     * no limit, a longer label ending in an ellipsis); a null [modifier] is the plain Modifier.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Label(modifier: Modifier?, text: String, maxLines: Int, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // A maxLines of 2 wraps to two lines and then ends in an ellipsis, while 0 or below
            // becomes Int.MAX_VALUE and never cuts; the explicit fontSize wins over any size in
            // the button style.
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                fontSize = AppTypography.bodySize,
                style = AppTypography.buttonTextStyle,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
