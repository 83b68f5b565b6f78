package app.chat.compose2

/**
 * Where loading one image stands: nothing asked for yet ([None]), loading ([Loading]), or done as
 * [Success] or [Failure].
 */
sealed class ImageResult {

    /** No image was asked for yet. */
    object None : ImageResult()

    /** The image is loading. */
    object Loading : ImageResult()
}
