/*
 * Copies a socket error response, including the code and messages of each detail, into a
 * ReplyMessageInnerEntity.
 */
package app.chat.mapping

import entities.ErrorDetailEntity
import entities.ReplyMessageInnerEntity
import io.getstream.chat.android.client.api2.model.response.SocketErrorResponse

fun toErrorResponseDto(errorResponse: SocketErrorResponse.ErrorResponse): ReplyMessageInnerEntity = ReplyMessageInnerEntity(
    code = errorResponse.code,
    message = errorResponse.message,
    statusCode = errorResponse.statusCode,
    details = errorResponse.details.map { errorDetail ->
        ErrorDetailEntity(
            code = errorDetail.code,
            messages = errorDetail.messages
        )
    },
    exception_fields = errorResponse.exception_fields,
    more_info = errorResponse.more_info
).apply {
    // duration is set after construction instead of being passed to the constructor.
    duration = errorResponse.duration
}
