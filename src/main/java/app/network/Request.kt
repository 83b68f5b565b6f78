package app.network

import android.net.Uri
import kotlinx.serialization.json.JsonObject
import security.EncryptionKey

/**
 * HTTP request model class.
 * @param [requestType] [HttpMethod] of the request.
 * @param [headers] HTTP request headers.
 * @param [requestBody] request body if any.
 * @param [contentType] Content type header value.
 * @param [uri] [Uri] object containing HTTP request url.
 * @param [timeOut] timeout for the request.
 * @param [shouldLogRequest] log request when configured.
 * @param [interceptors] interceptors for the request -> request changes.
 * @param [networkDataEncryptionKey] network data encryption key.
 * @param [shouldCloseConnectionAfterRequest] connection close after the request.
 * @param [shouldAuthenticateRequest] Is the request authenticated or not.
 */
internal data class Request(
    val requestType: HttpMethod, val headers: Map<String, String>,
    val requestBody: JsonObject?,
    val contentType: String, val uri: Uri,
    val timeOut: Int, val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: EncryptionKey,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
)
