/*
 * Draws a one-line header for a suggestion list: a full-width row of fixed height holding a tinted
 * icon followed by a title string. The icon tint, text color and text style all come from the
 * current chat composition locals.
 */
package chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.material.Icon
import app.ui.text.ChatTextStyle as ChatStyle
import app.ui.text.ChatTypography as ChatTextStyle

@Composable
fun SuggestionListTitle() {
    // The row height is fixed, so the single-line title cannot make the row taller.
    val modifier = Modifier.fillMaxWidth().height(40.dp)
    val horizontalArrangement = Arrangement.Start
    val verticalAlignment = Alignment.CenterVertically
    Row(modifier, horizontalArrangement, verticalAlignment) {
        // The test tag lets UI tests find the icon.
        val iconModifier = Modifier.padding(horizontal = 8.dp).size(24.dp).testTag("Stream_SuggestionListTitle")
        val painterResource = painterResource(2131231076)
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        val decorative = null
        val iconTint = ChatStyle.current.titleIconTint
        Icon(painterResource, decorative, iconModifier, iconTint)
        val stringResource = stringResource(2131952142)
        val color = ChatStyle.current.titleTextColor
        val title = ChatTextStyle.current.title
        // maxLines = 1 keeps a long localized title from wrapping inside the fixed-height row.
        Text(text = stringResource, color = color, maxLines = 1, style = title)
    }
}
