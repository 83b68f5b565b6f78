/*
 * Wraps a Material 3 filled Button, so a caller gets a label and a trailing slot in one call.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A filled button with a [text] label followed by optional [trailing] content.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    Button(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        Text(text)
        // Trailing content follows the label inside the button's RowScope, so an icon sits to the
        // label's right in left-to-right layouts. The default adds nothing.
        trailing()
    }
}
