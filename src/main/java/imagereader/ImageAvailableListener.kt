package imagereader

/**
 * Told when an image reader has a new image to take.
 */
interface ImageAvailableListener {
    /** Called on the reader's executor once [reader] holds a new image. */
    fun onImageAcquired(reader: ImageReaderSource)
}
