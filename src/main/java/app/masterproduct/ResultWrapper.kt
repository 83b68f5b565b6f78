/*
 * Tells apart a product request's success, a backend error and a network failure.
 */
package app.masterproduct

/**
 * Outcome of one product request: the reply's data, an error the backend reported, or a network
 * failure. The messages may be null when none was given.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()

    /**
     * Typing the error as Nothing lets it fit any ResultWrapper<T>, because T is covariant.
     */
    data class Error(val message: String?) : ResultWrapper<Nothing>()

    data class NetworkError(val message: String?) : ResultWrapper<Nothing>()
}
