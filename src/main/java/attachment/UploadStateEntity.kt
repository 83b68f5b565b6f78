package attachment

/** An attachment's upload state as stored: a status code and, after a failure, its message. */
data class UploadStateEntity(
    @JvmField val statusCode: Int,
    @JvmField val errorMessage: String?,
)
