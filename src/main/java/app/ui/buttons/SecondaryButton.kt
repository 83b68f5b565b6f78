/*
 * Gives secondary actions the outlined Material 3 style, with the same padding default as
 * FilledButton so the two buttons line up side by side.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The secondary action of a sheet or dialog: an outlined button with a [text] label. */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        // The label is plain text, with no trailing slot.
        Text(text)
    }
}
