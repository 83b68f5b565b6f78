/*
 * Draws one line of a poll header, chosen by kind. Kind 0 shows the poll name in the primary color
 * at 16sp with medium weight. Any other value shows the description in the secondary color at
 * 12sp.
 */
package poll.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.ChatTextStyle
import io.getstream.chat.android.models.Poll

internal class PollHeaderContent(private val poll: Poll, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Text(text = poll.name,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = ChatTextStyle.current.primaryColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium)
            }
            else -> {
                // The description gets a larger bottom gap (8dp against 4dp for the name), which
                // separates the header from the rows that follow it.
                Text(text = poll.description,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = ChatTextStyle.current.secondaryColor,
                    fontSize = 12.sp)

            }
        }
    }
}
