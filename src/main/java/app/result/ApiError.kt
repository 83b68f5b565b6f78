package app.result

/** A call to the backend that failed with [error] (an HttpException for an HTTP error code). */
data class ApiError(val error: Throwable)
