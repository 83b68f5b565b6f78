package io.getstream.chat.android.client.api2.model.response

/**
 * Stands in for Stream Chat's `SocketErrorResponse` (io.getstream.chat.android.client.api2.model.response):
 * the body of an error that the chat socket reports, with its [error].
 */
data class SocketErrorResponse(val error: ErrorResponse? = null) {

    /**
     * The error: its [code], [message] and HTTP [statusCode], the [details] of each failed part,
     * the fields that caused it ([exception_fields]) and where to read more ([more_info]).
     */
    data class ErrorResponse(
        val code: Int = -1,
        var message: String = "",
        val statusCode: Int = -1,
        val details: List<ErrorDetail> = emptyList(),
        val exception_fields: Map<String, String> = emptyMap(),
        val more_info: String = "",
    ) {
        /** How long the failed request took, as the service gives it. */
        var duration: String = ""

        /** One failed part of the request: its [code] and [messages]. */
        data class ErrorDetail(
            val code: Int = -1,
            val messages: List<String> = emptyList(),
        )
    }
}
