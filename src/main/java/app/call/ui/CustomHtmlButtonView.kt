/*
 * Picks one of three button styles for a sheet action from its ButtonType.
 */
package app.call.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.buttons.FilledButton
import app.ui.buttons.SecondaryButton
import app.ui.model.ButtonType

/**
 * A sheet's button drawn as [buttonType] says: filled, outlined or plain text; a tap calls [action].
 */
@Composable
fun CustomHtmlButtonView(
    modifier: Modifier,
    text: String,
    action: () -> Unit,
    buttonType: ButtonType,
    contentPadding: PaddingValues,
) {
    // The when covers each ButtonType constant, so a new constant needs its own branch here; every
    // branch gets the same modifier, click action and padding.
    when (buttonType) {
        ButtonType.FILLED_BUTTON -> FilledButton(modifier = modifier, text = text, onClick = action, contentPadding = contentPadding)
        ButtonType.OUTLINED_BUTTON -> SecondaryButton(modifier = modifier, text = text, onClick = action, contentPadding = contentPadding)
        // TextButton takes a content slot rather than a text parameter, so the label is drawn with
        // Text inside it.
        ButtonType.TEXT_BUTTON -> TextButton(onClick = action, modifier = modifier, contentPadding = contentPadding) { Text(text) }
    }
}
