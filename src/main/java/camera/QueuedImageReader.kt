package camera

import imagereader.ImageReaderSource

/**
 * An image reader wrapper that counts the images waiting in the wrapped reader and hands each one
 * on when it is ready.
 */
abstract class QueuedImageReader {
    /** Guards [pendingImages]. */
    val lock = Any()

    /** Images the wrapped reader holds that haven't been taken yet; read and written under [lock]. */
    var pendingImages = 0

    /** Takes the newly arrived image from [reader]; called outside [lock]. */
    abstract fun onImageReady(reader: ImageReaderSource)
}
