package io.getstream.video.android.core.socket

import kotlinx.serialization.Serializable

/**
 * Stands in for Stream Video's error body (io.getstream.video.android.core.socket), which no
 * registry serves: what the video service sends back with a failed request. [code] is the
 * service's own error code, [statusCode] the HTTP status and [moreInfo] where the error is
 * described.
 */
@Serializable
data class ErrorResponse(
    val code: Int = -1,
    val message: String = "",
    val statusCode: Int = -1,
    val exceptionFields: Map<String, String> = emptyMap(),
    val moreInfo: String = "",
)
