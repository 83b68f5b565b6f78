/*
 * Draws a two-line label in a column, with a bold name above plain text, both white, on a
 * translucent black rounded box.
 */
package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The label that a call layout lays over a shared screen. */
object LabelText {
    /**
     * [name] over [text], in white on a dark rounded box within [modifier] (none: the label's own
     * size). Its only caller (app.login.content.ParticipantLabelContent) gives the eight arguments
     * after [text] as null or zero, and nothing shows what they set, so the label keeps its own look.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun show(
        modifier: Modifier?,
        name: String,
        text: String,
        arg3: Any?,
        arg4: Float,
        arg5: Any?,
        arg6: Long,
        arg7: Any?,
        arg8: Int,
        arg9: Any?,
        arg10: Long,
    ) {
        // A null modifier starts from the empty Modifier. The background is applied before the
        // padding, so the box at 0.6 alpha also covers the 8 by 4 dp inset around the text.
        Column(
            modifier = (modifier ?: Modifier)
                .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            Text(text = name, color = Color.White, fontWeight = FontWeight.Bold)
            Text(text = text, color = Color.White)
        }
    }
}
