package attachments

import io.getstream.chat.android.models.Attachment

/**
 * An image row of the attachment picker. [content] is the attachment it was picked as, null
 * while the row holds no picked image.
 */
class ImageItem(val content: Attachment?)
