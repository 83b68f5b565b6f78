/*
 * Performs the actual HTTP exchange for a request. buildRequest takes the NetworkRequest2 out of
 * the chain's request and opens an HttpURLConnection instrumented by Firebase Performance. It then
 * applies headers, connection, method and timeout settings, writes the optional JSON body, and
 * reads the status and body into a RestResponse that it passes to chain.proceed. writeBody and
 * getResponse2 handle gzip in each direction, readStream turns a stream into text, and addHeaders2
 * copies headers while masking the Authorization value in logs. All settings are applied before
 * writeBody opens the output stream, and the connection is disconnected in finally on every path.
 */
package core.rest.interceptor

import app.network.NetworkRequest2
import app.network.RestResponse
import com.google.android.gms.internal.measurement.E1_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import common.RequestResult
import core.model.serializers.SdkInstance
import executor.MessengerIpcClient
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.json.JsonObject
import utils.stripBearerToken

class CallServerInterceptor : RequestBuilder {
    /**
     * Set to the wall-clock millis when buildRequest starts opening a connection; it is -1 until
     * then and is overwritten on each call, so the timing logs in finally reflect the latest call
     * on this instance.
     */
    var connectionOpenTime: Long = -1L
    /**
     * Set in finally after disconnect; with connectionOpenTime it gives the logged
     * connect-to-disconnect duration, for example 1000 and 1350 give 350 milliseconds.
     */
    var disconnectTime: Long = -1L

    @Throws(IOException::class)
    fun writeBody(
        chain: MessengerIpcClient,
        urlConnection: HttpURLConnection,
        body: JsonObject?,
        isGzipEncodingEnabled: Boolean,
    ) {
        // doOutput must be set before outputStream is requested; setRequestProperty replaces the
        // Content-type that buildRequest set from the request, so a request with a body is always
        // sent as application/json.
        urlConnection.doOutput = true
        urlConnection.setRequestProperty("Accept-Charset", "UTF-8")
        urlConnection.setRequestProperty("Content-type", "application/json")
        // The stream is obtained and closed even when body is null, so no bytes are written in
        // that case; buildRequest only calls this with a non-empty body.
        val outputStream = urlConnection.outputStream
        body?.let {
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "addBody(): Request Body: \n $body",
            )
            var bodyByteArray = body.toString().toByteArray(Charset.forName("UTF-8"))
            var gzipOutputStream: GZIPOutputStream? = null
            // When gzip is on, the UTF-8 bytes are compressed into memory first, so the connection
            // only ever receives the finished gzip data.
            if (isGzipEncodingEnabled) {
                chain.logDebug(
                    "Core_RestClient_CallServerInterceptor",
                    "addBody(): Request Body: Encoding Request Body With Gzip",
                )
                try {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
                    gzipOutputStream?.write(bodyByteArray)
                    gzipOutputStream?.flush()
                    // close() writes the gzip trailer, so the buffer is read only after it;
                    // reading it before close would give an incomplete gzip stream.
                    gzipOutputStream?.close()
                    bodyByteArray = byteArrayOutputStream.toByteArray()
                } catch (throwable: Throwable) {
                    // Any failure during compression is rethrown as an IOException after a
                    // best-effort close, matching the declared exception.
                    try {
                        gzipOutputStream?.close()
                    } catch (ignored: Throwable) {
                        // closing failed, the original error is reported below
                    }
                    throw IOException(throwable)
                }
            }
            outputStream.write(bodyByteArray)
        }
        // Closing the output stream completes the request body before getResponse2 asks for the
        // response code.
        outputStream.close()
    }

    fun addHeaders2(
        chain: MessengerIpcClient,
        connection: HttpURLConnection,
        headers: Map<String, String>,
    ) {
        headers.forEach {
            val headerName = it.key
            val headerValue = it.value
            // the token of the Authorization header is kept out of the log
            val loggedValue =
                if (headerName.equals("Authorization", ignoreCase = true)) "<redacted>" else headerValue
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "addHeaders() $headerName : $loggedValue",
            )
            // addRequestProperty appends rather than replaces, so a name already set on the
            // connection keeps both values; the later setRequestProperty calls in buildRequest
            // replace theirs.
            connection.addRequestProperty(headerName, headerValue)
        }
    }

    @Throws(IOException::class)
    fun readStream(stream: InputStream): String {
        // readLine drops line terminators and the lines are appended with no separator, so a body
        // of "a\nb" comes back as "ab".
        val inputStream = BufferedReader(InputStreamReader(stream))
        val sb = StringBuilder()
        // use closes the underlying stream when reading ends or fails.
        stream.use {
            while (true) {
                val line = inputStream.readLine() ?: break
                sb.append(line)
            }
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    fun getResponse2(
        chain: MessengerIpcClient,
        connection: HttpURLConnection,
    ): RestResponse {
        // Reading responseCode sends the request if it has not been sent yet and waits for the
        // status line, bounded by the read timeout.
        val statusCode = connection.responseCode
        val restResponse: RestResponse
        val sb: String
        // Only 200 and 207 count as success; any other code, such as 204 or 404, takes the error
        // path and becomes a ResponseFailure carrying that code.
        if (statusCode == 200 || statusCode == 207) {
            var inputStream: InputStream = connection.inputStream
            // contentEncoding can be null; the nullable equals then returns false and the raw
            // stream is read.
            if (connection.contentEncoding.equals("gzip", ignoreCase = true)) {
                chain.logDebug(
                    "Core_RestClient_CallServerInterceptor",
                    "getInputStream(): Decoding Request Body With Gzip",
                )
                inputStream = GZIPInputStream(inputStream)
            }
            sb = readStream(inputStream)
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "getResponse(): Code: $statusCode body: \n ${sb.stripBearerToken()}",
            )
            restResponse = ResponseSuccess(sb)
        } else {
            // errorStream is null when the server sent no error body, and the failure then carries
            // an empty string.
            var errorStream: InputStream? = connection.errorStream
            if (errorStream != null && connection.contentEncoding.equals("gzip", ignoreCase = true)) {
                chain.logDebug(
                    "Core_RestClient_CallServerInterceptor",
                    "getInputStream(): Decoding Request Body With Gzip",
                )
                errorStream = GZIPInputStream(errorStream)
            }
            sb = if (errorStream != null) readStream(errorStream) else ""
            chain.logError(
                "Core_RestClient_CallServerInterceptor",
                "getResponse(): Code: $statusCode body: \n ${sb.stripBearerToken()}",
                null,
            )
            restResponse = ResponseFailure(statusCode, sb)
        }
        chain.logDebug(
            "Core_RestClient_CallServerInterceptor",
            "getResponse(): Connection Response stream read complete: ${System.currentTimeMillis()})}",
        )
        return restResponse
    }

    override fun buildRequest(chain: MessengerIpcClient): RequestResult {
        chain.logDebug(
            "Core_RestClient_CallServerInterceptor",
            "intercept(): Will try server call ",
        )
        // The casts assume the chain's request is an E1_2 holding a NetworkRequest2; a failing
        // cast is caught below and becomes the generic failure result.
        val request = chain.request as E1_2
        var result: RequestResult
        var urlConnection: HttpURLConnection? = null
        try {
            val networkRequest: NetworkRequest2 = request.Y as NetworkRequest2
            val uri = networkRequest.uri
            val headers: Map<String, String> = networkRequest.headers
            val urlString = uri.toString()
            val url = URL(urlString)
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "intercept(): Request url: $urlString",
            )
            connectionOpenTime = System.currentTimeMillis()
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "intercept(): Connection opened: $connectionOpenTime",
            )
            // Both branches instrument the opened connection; for an https scheme it must also be
            // an HttpsURLConnection, otherwise the cast throws and is caught below.
            if ("https" == networkRequest.uri.scheme) {
                urlConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            } else {
                urlConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            }
            // Headers and properties are applied before any body is written, because a connection
            // rejects property changes once it is connected.
            addHeaders2(chain, urlConnection, headers)
            // Connection: close is requested only when the SDK config disables connection caching
            // and the request also asks to close; either condition alone leaves the default
            // behaviour.
            if (!(chain.sdkInstance as SdkInstance).initConfig.networkRequestConfig.shouldCacheConnection &&
                networkRequest.shouldCloseConnectionAfterRequest
            ) {
                chain.logDebug(
                    "Core_RestClient_CallServerInterceptor",
                    "setting connection close header",
                )
                urlConnection.setRequestProperty("Connection", "close")
            }
            urlConnection.setRequestProperty("Content-type", networkRequest.contentType)
            urlConnection.requestMethod = networkRequest.requestType.toString()
            // timeOut is scaled by 1000 into milliseconds for both the connect and read timeouts,
            // so 10 gives 10000 ms; 0 means no timeout for HttpURLConnection.
            val timeOut = networkRequest.timeOut * 1000
            urlConnection.connectTimeout = timeOut
            urlConnection.readTimeout = timeOut
            // Gzip is used only when the headers map has exactly the key Content-Encoding with
            // exactly the value gzip; "GZIP" leaves the body uncompressed even though the header
            // is still sent.
            val isGzipEnabled: Boolean = headers["Content-Encoding"] == "gzip"
            val requestBody = networkRequest.requestBody
            // A null or empty JSON object sends no body.
            if (requestBody != null && !requestBody.isEmpty()) {
                writeBody(chain, urlConnection, requestBody, isGzipEnabled)
            }
            // The response is read and wrapped with the request before returning; the return still
            // runs finally, so disconnect happens after the body has been read.
            result = chain.proceed(E1_2(networkRequest, getResponse2(chain, urlConnection)))
            return result
        } catch (throwable: Throwable) {
            chain.logError("Core_RestClient_CallServerInterceptor", "intercept(): ", throwable)
            // A SocketException whose message is exactly "Connection reset", or a ConnectException
            // whose message starts with "Failed to connect", becomes a ResponseFailure with code
            // -1200. The authority retry branch of CompositeRestInterceptor reacts to that code.
            // Every other error becomes the generic failure response.
            if (throwable is SocketException &&
                throwable.message.equals("Connection reset", ignoreCase = false)
            ) {
                return RequestResult(8, ResponseFailure(-1200, throwable.message ?: ""))
            } else if (throwable is ConnectException &&
                throwable.message?.startsWith("Failed to connect") == true
            ) {
                return RequestResult(
                    8,
                    ResponseFailure(-1200, throwable.message ?: ""),
                )
            }
            return MessengerIpcClient.failureResponse()
        } finally {
            // Runs on success and on every failure path; urlConnection is still null if the
            // failure came before the connection was opened.
            urlConnection?.disconnect()
            disconnectTime = System.currentTimeMillis()
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "intercept(): Connection disconnected: $disconnectTime milliseconds",
            )
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "intercept(): Connect to disconnect time: ${disconnectTime - connectionOpenTime} milliseconds",
            )
            chain.logDebug(
                "Core_RestClient_CallServerInterceptor",
                "intercept(): Connection Stream read to disconnected time: 0 milliseconds",
            )
        }
    }
}
