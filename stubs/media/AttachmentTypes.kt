package media

import io.getstream.chat.android.models.Attachment

/**
 * Stands in for the chat UI library's attachment type check under its shrunk name: whether the
 * attachment is an image or a video.
 */
val Attachment.isImageOrVideo: Boolean
    get() = type == "image" || type == "video"
