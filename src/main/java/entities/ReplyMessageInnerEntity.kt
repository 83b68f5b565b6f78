package entities

/**
 * A chat socket error as the app keeps it: its [code], [message] and HTTP [statusCode], the
 * [details] of each failed part, the fields that caused it and where to read more. [duration] is
 * set after construction, as the socket's error gives it.
 */
data class ReplyMessageInnerEntity(
    val code: Int,
    val message: String,
    val statusCode: Int,
    val details: List<ErrorDetailEntity>,
    val exception_fields: Map<String, String>,
    val more_info: String,
) {
    /** How long the failed request took. */
    var duration: String = ""
}
