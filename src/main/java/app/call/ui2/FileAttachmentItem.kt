/*
 * Draws one removable attachment chip as a padded row holding a label and a close button. Removal
 * is only reported upward through the callback; the chip drops nothing itself.
 */
package app.call.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

/**
 * One file of the composer's attachment preview row: the file's title (or name) on one line, and
 * a button that hands the attachment to [onAttachmentRemoved] so the composer drops it.
 */
@Composable
fun FileAttachmentItem(
    attachment: Attachment,
    onAttachmentRemoved: (Attachment) -> Unit,
) {
    Row(
        modifier = Modifier.padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title wins over the name, and with neither the label is empty. The width is capped
        // at 160 dp and the text at one line, so a long name ends in an ellipsis instead of
        // widening the row.
        Text(
            text = attachment.title ?: attachment.name.orEmpty(),
            modifier = Modifier.widthIn(max = 160.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The click hands back the very Attachment this chip was built from, so the caller knows
        // which one to remove.
        IconButton(onClick = { onAttachmentRemoved(attachment) }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
