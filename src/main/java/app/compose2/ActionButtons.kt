/*
 * Offers an outlined button with a trailing slot and, in an object of the same name, a filled
 * Primary variant with a leading icon. Both hand the click straight to the caller's onClick.
 * ActionButton(...) calls the function, while ActionButton.Primary reaches the object.
 */
package app.compose2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * An outlined button with a [text] label followed by optional [trailing] content, in [color]
 * with [border].
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    border: BorderStroke? = null,
    color: Color = Color.Unspecified,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = contentPadding,
        border = border,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
    ) {
        Text(text)
        // trailing runs in the button's RowScope after the label, so it sits to the right of the
        // text; the default empty lambda adds nothing.
        trailing()
    }
}

/**
 * The app's styled full-width buttons, named by their emphasis.
 */
object ActionButton {

    /** The main action of a screen: a filled full-width button with a [text] label and a leading [icon]. */
    @Composable
    fun Primary(
        text: String,
        onClick: () -> Unit = {},
        enabled: Boolean = true,
        icon: @Composable RowScope.() -> Unit = {},
    ) {
        Button(
            onClick = onClick,
            modifier = buttonModifier.padding(vertical = 8.dp),
            enabled = enabled,
        ) {
            icon()
            // The 8 dp start padding stays even when icon is empty, so the text of a button
            // without an icon is shifted 8 dp.
            Text(text, Modifier.padding(start = 8.dp))
        }
    }
}
