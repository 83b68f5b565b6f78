package attachments

import android.widget.TextView
import io.getstream.chat.android.models.Attachment

/**
 * A file row of the attachment picker. [content] is the attachment it was picked as, null while
 * none is. A row for a file given by its address ([isFromUrl]) has the field [urlInput] the
 * address is typed in.
 */
class FileItem(
    val content: Attachment?,
    val isFromUrl: Boolean,
    val urlInput: TextView?,
)
