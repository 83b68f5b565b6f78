package sizing

/**
 * Stands in for the chat UI library's media size under its renamed name: the pixel width and
 * height of an attachment's content, which the attachment's box converts to dp when it sizes it.
 */
class ContentSize(@JvmField val width: Int, @JvmField val height: Int)
