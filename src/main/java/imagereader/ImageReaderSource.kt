package imagereader

import androidx.camera.core.ImageProxy

/**
 * A camera image reader that images are taken from.
 */
interface ImageReaderSource {
    /** The newest image in the reader, dropping older ones; null when none is queued. */
    fun acquireLatest(): ImageProxy?
}
