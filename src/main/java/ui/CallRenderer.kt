/*
 * Draws one picker button as a single clickable Row: a 24 dp icon tinted in the given colour,
 * followed by a column holding the title and the secondary line. The row uses 16 dp padding and 16
 * dp spacing between the icon and the text. Whatever onClick returns is ignored.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * One button of the composer's system pickers: its icon in the picker's colour beside a title and a
 * line that says what the button opens. The whole row is the button.
 */
object CallRenderer {
    /**
     * The button that runs [onClick]: [icon] tinted [color], [text] above [secondaryText]. Its JVM
     * name stays `render`, as the picker's restart step calls it by that name.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(onClick: () -> Any?, icon: Painter, text: String, secondaryText: String, color: Color) {
        // clickable comes before padding, so the touch target and ripple cover the padded area as
        // well as the content.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null contentDescription keeps the icon out of accessibility; the two text lines
            // beside it carry the meaning.
            Icon(painter = icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
            Column {
                // The title uses bodyLarge and the secondary line bodySmall, both taken from the
                // enclosing MaterialTheme.
                Text(text = text, style = MaterialTheme.typography.bodyLarge)
                Text(text = secondaryText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
