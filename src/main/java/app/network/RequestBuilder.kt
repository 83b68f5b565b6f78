/*
 * Collects an endpoint, method, headers and encryption settings and turns them into a Request
 * through build, which checks the settings first. Callers set the public fields and add headers
 * before build. The Request keeps references to the builder's header map and interceptor list
 * rather than copies, so changes made afterwards show up in it.
 */
package app.network

import android.net.Uri
import com.moengage.core.internal.rest.exceptions.InvalidRequestException
import app.call.ui2.DebugFlags
import java.security.InvalidKeyException
import kotlinx.serialization.json.JsonObject
import security.EncryptionKey

/**
 * Constructor for the request builder.
 * @param [uri] Endpoint on which the request is to be sent.
 * @param [requestType] HTTP request type / method.
 */
internal class RequestBuilder(
    private val uri: Uri,
    private val requestType: HttpMethod
) {

    private val headers = mutableMapOf<String, String>()
    private var requestBody: JsonObject? = null
    private val contentType: String = "application/json"
    private val timeOut: Int = 10

    private var shouldLogRequest = true
    val interceptors = ArrayList<Interceptor>()

    var networkDataEncryptionKey = EncryptionKey(8, "", "", false)

    private var shouldCloseConnectionAfterRequest = false

    /**
     * The default is read from DebugFlags once, when the builder is created.
     */
    var shouldAuthenticateRequest = DebugFlags.shouldAuthenticateRequest

    fun addHeader(key: String, headerValue: String) {
        // A repeated key replaces the earlier value.
        headers[key] = headerValue
    }

    @Throws(InvalidKeyException::class)
    fun build(): Request {
        if (requestType == HttpMethod.GET && requestBody != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        }

        // An enabled key needs both its key and version strings non-empty, else build throws
        // InvalidKeyException and no Request is made.
        if (networkDataEncryptionKey.enabled && (networkDataEncryptionKey.key.isEmpty() || networkDataEncryptionKey.version.isEmpty())) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }

        return Request(
            requestType = requestType,
            headers = headers,
            requestBody = requestBody,
            contentType = contentType,
            uri = uri,
            timeOut = timeOut,
            shouldLogRequest = shouldLogRequest,
            interceptors = interceptors,
            networkDataEncryptionKey = networkDataEncryptionKey,
            shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest,
            shouldAuthenticateRequest = shouldAuthenticateRequest
        )
    }
}
