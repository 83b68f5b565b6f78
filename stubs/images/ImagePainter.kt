package images

/**
 * Stands in for a bundled image library's painter under its renamed name; nothing in the tree
 * shows more of it than the [request] it draws.
 */
class ImagePainter(val request: Any?)
