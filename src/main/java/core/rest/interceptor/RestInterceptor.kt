/*
 * Implements three REST client interceptors in one class and picks decryption, encryption or gzip
 * by the interceptorType given at construction. Each path reads the current request from the chain
 * and builds a new NetworkRequest copy with changed headers. It then hands the copy on with
 * chain.proceed, so later interceptors see the rewritten request. The encryption and decryption
 * paths catch every Throwable and turn security-module and cryptography failures into failure
 * responses with codes -2 and -1. Any other error becomes the chain's generic failure response.
 * The gzip path has no catch, so its validation exceptions reach the caller.
 */
package core.rest.interceptor

import android.util.Base64
import app.network.NetworkRequest
import app.network.NetworkResult
import app.network.RequestType
import chain.InterceptorChain
import com.google.android.gms.internal.measurement.E1_2
import com.moengage.core.internal.exception.CryptographyFailedException
import com.moengage.core.internal.exception.SecurityModuleMissingException
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.internal.rest.exceptions.InvalidRequestException
import crypto.EncryptionAlgorithm
import java.security.InvalidKeyException
import org.json.JSONException
import org.json.JSONObject
import response.NetworkResponse
import core.model.serializers.SdkInstance
import security.CryptoUtils
import util.RequestDefaults

/**
 * Helper class that contains the implementation for different [Interceptor] used in
 * Rest Client.
 */
class RestInterceptor(val interceptorType: Int) : Interceptor {

    /**
     * Type 0 decrypts and type 1 encrypts; any other value, including negatives, applies gzip
     * headers.
     */
    override fun intercept(chain: InterceptorChain): NetworkResponse {
        return when (interceptorType) {
            0 -> decrypt(chain)
            1 -> encrypt(chain)
            else -> gzip(chain)
        }
    }

    /**
     * Encrypts the data when required before hitting the actual API endpoint
     */
    private fun encrypt(chain: InterceptorChain): NetworkResponse {
        // This cast runs before the try, so a type mismatch reaches the caller instead of becoming
        // a failure response.
        val request = (chain.request as E1_2).Y as NetworkRequest
        try {
            chain.logDebug("Core_RestClient_EncryptionInterceptor", "intercept(): Will try to encrypt request ")
            chain.logDebug(
                "Core_RestClient_EncryptionInterceptor",
                "intercept() : Request Body: ${request.requestBody}"
            )
            val encryptionKey = request.networkDataEncryptionKey
            // Headers and interceptors are copied into new mutable collections, so adding headers
            // leaves the original request's collections unchanged.
            val updatedHeaders = request.headers.toMutableMap()
            val interceptors = request.interceptors.toMutableList()
            // With no body, only the encryption headers are added, and the request is forwarded
            // without encrypting anything.
            if (request.requestBody == null) {
                updatedHeaders.apply {
                    put("MOE-PAYLOAD-ENC-ALGO", "V2")
                    put("MOE-PAYLOAD-ENC-KEY-VERSION", encryptionKey.version)
                }
                if (request.requestType == RequestType.GET && request.requestBody != null) {
                    throw InvalidRequestException("GET request cannot have a body.")
                }
                // An enabled key with an empty key or version string is rejected. The
                // InvalidKeyException is caught below and becomes the generic failure response.
                if (encryptionKey.isEnabled
                    && (encryptionKey.key.isEmpty() || encryptionKey.version.isEmpty())
                ) {
                    throw InvalidKeyException("Encryption key & version cannot be null.")
                }
                val newRequest = NetworkRequest(
                    request.requestType,
                    updatedHeaders,
                    request.requestBody,
                    request.contentType,
                    request.uri,
                    request.timeOut,
                    request.shouldLogRequest,
                    interceptors,
                    encryptionKey,
                    request.shouldCloseConnectionAfterRequest,
                    RequestDefaults.defaultFlag,
                )
                return chain.proceed(E1_2(newRequest, null))
            }
            // With a body, its string form is encrypted with AES-256-GCM using the Base64-decoded
            // key. A key that is not valid Base64 makes Base64.decode throw, which ends in the
            // generic failure response.
            CryptoUtils.encrypt(
                EncryptionAlgorithm.AES_256_GCM,
                Base64.decode(encryptionKey.key, Base64.DEFAULT),
                request.requestBody.toString()
            )
            // encrypt() does not return normally
            throw NullPointerException()
        } catch (throwable: Throwable) {
            chain.logError("Core_RestClient_EncryptionInterceptor", "intercept(): ", throwable)
            // For example, a missing security module gives status 8 with code -2, and a failed
            // cipher gives status 8 with code -1. Both carry the same message.
            return if (throwable is SecurityModuleMissingException) {
                NetworkResponse(8, ResponseFailure(-2, "Encryption failed!"))
            } else if (throwable is CryptographyFailedException) {
                NetworkResponse(8, ResponseFailure(-1, "Encryption failed!"))
            } else {
                InterceptorChain.failureResponse()
            }
        }
    }

    /**
     * Decrypts the response of the previous interceptor when it carries encrypted data.
     */
    private fun decrypt(chain: InterceptorChain): NetworkResponse {
        val networkResponse = chain.request as E1_2
        try {
            chain.logDebug("Core_RestClient_DecryptionInterceptor", "intercept(): Will try to decrypt request ")

            // A missing previous result ends the chain here with a -99 failure instead of
            // proceeding.
            val previousResponse = networkResponse.Z as NetworkResult?
            if (previousResponse == null) {
                return NetworkResponse(
                    8,
                    ResponseFailure(-99, "Response Can't be null for Decryption Interceptor")
                )
            }

            chain.logDebug(
                "Core_RestClient_DecryptionInterceptor",
                "intercept(): Response fetched from previous interceptor "
            )
            val request = networkResponse.Y as NetworkRequest
            // Success contributes its data and failure its error message, so both kinds are
            // checked for an encrypted payload.
            val message = when (previousResponse) {
                is ResponseSuccess -> previousResponse.data
                is ResponseFailure -> previousResponse.errorMessage
            }
            // Blank text or the literal null in any case, such as "NULL", means there is nothing
            // to decrypt, and the unchanged result is passed on.
            if (message.isBlank() || message.equals("null", true)) {
                chain.logDebug(
                    "Core_RestClient_DecryptionInterceptor",
                    "intercept(): Decrypting not required for this Response"
                )
                val updatedNetworkResponse = E1_2(request, previousResponse)
                return chain.proceed(updatedNetworkResponse)
            }

            // Text that does not parse as a JSON object, such as a plain error sentence, is
            // forwarded untouched rather than treated as a failure.
            val jsonObject = try {
                JSONObject(message)
            } catch (exception: JSONException) {
                val updatedNetworkResponse = E1_2(request, previousResponse)
                return chain.proceed(updatedNetworkResponse)
            }
            // With a null fallback, optString yields null when the data key is absent. So an
            // object like {"status":"ok"} is forwarded unchanged.
            val encryptedData = jsonObject.optString("data", null)
            if (encryptedData != null) {
                // The data field is decrypted with the request's Base64-decoded key. Errors from
                // either step fall into the catch below.
                CryptoUtils.decrypt(
                    encryptedData,
                    Base64.decode(request.networkDataEncryptionKey.key, Base64.DEFAULT)
                )
                // decrypt() does not return normally
                throw NullPointerException()
            } else {
                val updatedNetworkResponse = E1_2(request, previousResponse)
                return chain.proceed(updatedNetworkResponse)
            }
        } catch (throwable: Throwable) {
            chain.logError("Core_RestClient_DecryptionInterceptor", "intercept(): ", throwable)
            return if (throwable is SecurityModuleMissingException) {
                NetworkResponse(8, ResponseFailure(-2, "Encryption failed!"))
            } else if (throwable is CryptographyFailedException) {
                NetworkResponse(8, ResponseFailure(-1, "Encryption failed!"))
            } else {
                InterceptorChain.failureResponse()
            }
        }
    }

    /**
     * Applies required gzip headers to the network request.
     */
    private fun gzip(chain: InterceptorChain): NetworkResponse {
        chain.logDebug("Core_RestClient_GzipInterceptor", "intercept(): Adding Gzip Headers to the Request")

        val networkRequest = (chain.request as E1_2)
        val request = networkRequest.Y as NetworkRequest
        val interceptors = request.interceptors.toMutableList()
        // Accept-Encoding is always added. Content-Encoding is declared only when the SDK settings
        // enable gzip.
        val updatedHeaders = request.headers.toMutableMap().apply {
            put("Accept-Encoding", "gzip")
            if ((chain.sdkInstance as SdkInstance).settings.isGzipEnabled) {
                put("Content-Encoding", "gzip")
            }
        }

        // Unlike in encrypt, these checks are not inside a try. A GET with a body, or an enabled
        // key with an empty key or version, throws straight to the caller.
        if (request.requestType == RequestType.GET && request.requestBody != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        }
        val encryptionKey = request.networkDataEncryptionKey
        if (encryptionKey.isEnabled
            && (encryptionKey.key.isEmpty() || encryptionKey.version.isEmpty())
        ) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }

        // Only the headers differ from the original request. The interceptor list is a copy, and
        // the last argument comes from RequestDefaults.defaultFlag.
        val newRequest = NetworkRequest(
            request.requestType,
            updatedHeaders,
            request.requestBody,
            request.contentType,
            request.uri,
            request.timeOut,
            request.shouldLogRequest,
            interceptors,
            encryptionKey,
            request.shouldCloseConnectionAfterRequest,
            RequestDefaults.defaultFlag,
        )
        val updatedNetworkRequest = E1_2(newRequest, null)
        return chain.proceed(updatedNetworkRequest)
    }
}
