package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.presentation.compose.ContentStyle
import composecall.callComposable

/**
 * Stands in for the compiled form of a text content under its holder: the tree shows only its
 * four texts, its action and its style, so it draws the texts in the style, one under another,
 * with [actionText] as the button that runs [action].
 */
object TextContents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textContent(
        title: String,
        message: String,
        action: () -> Unit,
        actionText: String,
        style: ContentStyle,
        footer: String,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            Column {
                Text(title, style = style.textStyle)
                Text(message, style = style.textStyle)
                TextButton(onClick = action) { Text(actionText, style = style.textStyle) }
                Text(footer, style = style.textStyle)
            }
        }
    }
}
