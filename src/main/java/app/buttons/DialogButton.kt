/*
 * Builds the button's content once as a composable lambda, then picks the container by `style` and
 * draws that content inside it. Loading, icons and text all live in the shared label. The only
 * style-specific choice is the container and its default colours.
 */
package app.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose6.ButtonStyle

/**
 * One button of a dialog's button row, drawn as [style] says (outlined for
 * [ButtonStyle.OUTLINED_BUTTON]). [leadingIcon] and [trailingIcon] are drawable ids shown beside
 * [text] (0 for none); while [loading], a small progress indicator stands in for the label.
 * [colors] overrides the style's colours when given.
 */
@Composable
fun DialogButton(
    modifier: Modifier,
    text: String,
    leadingIcon: Int,
    trailingIcon: Int,
    loading: Boolean,
    style: ButtonStyle,
    colors: ButtonColors?,
    onClick: () -> Unit,
) {
    // Kept as a lambda so every style branch draws identical content.
    val label: @Composable () -> Unit = {
        if (loading) {
            // While loading, the text and both icons are not drawn at all, though the button still
            // passes clicks to `onClick`.
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            // 0 means "no icon"; any other value goes to `painterResource`, so it must name a
            // drawable resource.
            if (leadingIcon != 0) {
                Icon(painterResource(leadingIcon), contentDescription = null)
                // The 8 dp gap sits between icon and text, so no gap is added when there is no
                // leading icon.
                Spacer(Modifier.padding(start = 8.dp))
            }
            Text(text = text)
            if (trailingIcon != 0) {
                // The gap comes before the trailing icon, mirroring the leading side.
                Spacer(Modifier.padding(start = 8.dp))
                Icon(painterResource(trailingIcon), contentDescription = null)
            }
        }
    }
    // Each style chooses only its container; the label is the same for all.
    when (style) {
        // When `colors` is null, Material's default outlined colours apply; a given `ButtonColors`
        // replaces them entirely.
        ButtonStyle.OUTLINED_BUTTON -> OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            colors = colors ?: ButtonDefaults.outlinedButtonColors(),
        ) { label() }
    }
}
