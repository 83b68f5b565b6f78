/*
 * Holds three request steps in one class, chosen by type. Type 0 checks whether the session may
 * make requests and adds a bearer token. Type 1 sends the request and, on a 401, refreshes the
 * token once and resends. Any other value resends the request to other authorities after -1200
 * connection failures. repository is cast to LocalRepository for types 0 and 1 and to
 * AuthorityHandler otherwise, so the object passed in must match the type. Types 0 and 1 rebuild
 * the request with copied headers and interceptor lists and throw on invalid body or key settings;
 * the authority branch rebuilds only when it switches host.
 */
package core.rest.interceptor

import app.call.ui2.DebugFlags
import app.network.AuthorityHandler
import app.network.NetworkRequest2
import app.network.RequestType
import app.network.RestResponse
import authorization.LocalRepository
import com.google.android.gms.internal.measurement.E1_2
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.exceptions.InvalidRequestException
import common.RequestResult
import executor.MessengerIpcClient
import java.security.InvalidKeyException

/**
 * type selects the branch in buildRequest; repository is untyped and cast per branch, so a
 * mismatched object fails with a ClassCastException on first use.
 */
public class CompositeRestInterceptor(
    val type: Int,
    val repository: Any,
) : RequestBuilder {
    override fun buildRequest(chain: MessengerIpcClient): RequestResult {
        when {
            type == 0 -> {
                val initialRequest = chain.request as E1_2
                chain.logDebug(
                    "Core_RestClient_AuthorizationInterceptor",
                    "intercept(): Will try to authorize request ",
                )
                val repo = repository as LocalRepository
                // Under the repository's lock, a request is allowed when authorization is
                // disabled, when it has not failed, or when it has succeeded; with authorization
                // enabled, failed true and succeeded false, it is blocked.
                val canMakeRequest =
                    if (synchronized(repo) {
                            !DebugFlags.isAuthorizationEnabled ||
                                !(repo.authorizationFailed.value as Boolean) ||
                                repo.authorizationSucceeded.value as Boolean
                        }
                    ) {
                        true
                    } else {
                        false
                    }
                // A blocked request never reaches the chain; the caller gets the 401 failure built
                // here.
                if (!canMakeRequest) {
                    chain.logError(
                        "Core_RestClient_AuthorizationInterceptor",
                        "intercept(): Device authorization failed in current session ",
                        null,
                    )
                    return RequestResult(
                        8,
                        ResponseFailure(
                            401,
                            "Device authorization failed in current session",
                        ),
                    )
                }
                val networkRequest = initialRequest.Y as NetworkRequest2
                var url3 = networkRequest.uri
                var type1 = networkRequest.requestType
                // Headers and interceptors are copied into new mutable collections, so the token
                // can be added without changing the incoming request's map.
                val headers = mutableMapOf<String, String>()
                val interceptors = mutableListOf<RequestBuilder>()
                val shouldEncode = DebugFlags.isAuthorizationEnabled
                headers.putAll(networkRequest.headers)
                val url2 = networkRequest.requestBody
                val contentType = networkRequest.contentType
                val st = networkRequest.timeOut
                val shouldLogRequest = networkRequest.shouldLogRequest
                val str = networkRequest.interceptors
                interceptors.addAll(str)
                val networkDataEncryptionKey = networkRequest.networkDataEncryptionKey
                val shouldCloseConnection = networkRequest.shouldCloseConnectionAfterRequest
                chain.logDebug(
                    "Core_RestClient_AuthorizationInterceptor",
                    "intercept(): authentication required? = ${networkRequest.shouldAuthenticateRequest}",
                )
                // With authentication requested, a missing token fails with 401 before any network
                // call; otherwise the version header and a Bearer token are set, replacing any
                // copied Authorization value.
                if (networkRequest.shouldAuthenticateRequest) {
                    val token1 = (repository as LocalRepository).getToken()
                    if (token1 == null) {
                        return RequestResult(
                            8,
                            ResponseFailure(401, "Authorization Token can't be null"),
                        )
                    }
                    headers["MOENGAGE-AUTH-VERSION"] = "v1"
                    headers["Authorization"] = "Bearer $token1"
                }
                // These checks throw instead of returning a result, so the exception leaves
                // buildRequest and reaches the caller of the chain.
                if (type1 == RequestType.GET && url2 != null) {
                    throw InvalidRequestException("GET request cannot have a body.")
                }
                // Encryption enabled with an empty key or an empty version is rejected; the casts
                // assume both values are Strings.
                if (networkDataEncryptionKey.isEncryptionEnabled &&
                    ((networkDataEncryptionKey.encryptionKey as String).isEmpty() ||
                        (networkDataEncryptionKey.keyVersion as String).isEmpty())
                ) {
                    throw InvalidKeyException("Encryption key & version cannot be null.")
                }
                // The rebuilt request takes its authentication flag from
                // DebugFlags.isAuthorizationEnabled, not from the incoming request.
                val request =
                    NetworkRequest2(
                        requestType = type1,
                        headers = headers,
                        requestBody = url2,
                        contentType = contentType,
                        uri = url3,
                        timeOut = st,
                        shouldLogRequest = shouldLogRequest,
                        interceptors = interceptors,
                        networkDataEncryptionKey = networkDataEncryptionKey,
                        shouldCloseConnectionAfterRequest = shouldCloseConnection,
                        shouldAuthenticateRequest = shouldEncode,
                    )
                // The wrapper is built with null as its second value, so no earlier response
                // travels with the request.
                return chain.proceed(E1_2(request, null))
            }
            type == 1 -> {
                chain.logDebug(
                    "Core_RestClient_AuthorizationRetryInterceptor",
                    "intercept(): Will Retry to authorize request if required ",
                )
                val request = chain.request as E1_2
                // This branch runs the rest of the chain first and only then inspects the result,
                // so the retry covers every later step.
                val response = chain.proceed(request)
                val networkRequest = request.Y as NetworkRequest2
                val restResponse = response.value as RestResponse
                // The token that was sent is read back from the outgoing Authorization header with
                // the Bearer prefix removed; it is null when the header was absent.
                val token1 = networkRequest.headers["Authorization"]?.removePrefix("Bearer ")
                // Any response other than a 401 ResponseFailure, including successes and other
                // error codes, is returned in a new RequestResult with code 8.
                if (restResponse !is ResponseFailure || restResponse.errorCode != 401) {
                    return RequestResult(8, restResponse)
                }
                chain.logDebug(
                    "Core_RestClient_AuthorizationRetryInterceptor",
                    "intercept(): API Unauthorised response, try to authorize device",
                )
                val repo = repository as LocalRepository
                // refreshToken receives the old token; a null result keeps the original 401 as the
                // outcome, and no second request is sent.
                val newAccessToken = repo.refreshToken(token1) ?: return RequestResult(8, restResponse)
                val url3 = networkRequest.uri
                var type1 = networkRequest.requestType
                val headers = mutableMapOf<String, String>()
                val interceptors = mutableListOf<RequestBuilder>()
                val shouldEncode = DebugFlags.isAuthorizationEnabled
                headers.putAll(networkRequest.headers)
                val str = networkRequest.interceptors
                interceptors.addAll(str)
                // Only Authorization is replaced; the version header and all other headers from
                // the first attempt are carried over.
                headers["Authorization"] = "Bearer $newAccessToken"
                val url2 = networkRequest.requestBody
                // The same body and key checks as type 0 run on the retried request and throw in
                // the same way.
                if (type1 == RequestType.GET && url2 != null) {
                    throw InvalidRequestException("GET request cannot have a body.")
                }
                val networkDataEncryptionKey = networkRequest.networkDataEncryptionKey
                if (networkDataEncryptionKey.isEncryptionEnabled &&
                    ((networkDataEncryptionKey.encryptionKey as String).isEmpty() ||
                        (networkDataEncryptionKey.keyVersion as String).isEmpty())
                ) {
                    throw InvalidKeyException("Encryption key & version cannot be null.")
                }
                val shouldLogRequest = networkRequest.shouldLogRequest
                val shouldCloseConnection = networkRequest.shouldCloseConnectionAfterRequest
                val contentType = networkRequest.contentType
                val st = networkRequest.timeOut
                val request1 =
                    NetworkRequest2(
                        requestType = type1,
                        headers = headers,
                        requestBody = url2,
                        contentType = contentType,
                        uri = url3,
                        timeOut = st,
                        shouldLogRequest = shouldLogRequest,
                        interceptors = interceptors,
                        networkDataEncryptionKey = networkDataEncryptionKey,
                        shouldCloseConnectionAfterRequest = shouldCloseConnection,
                        shouldAuthenticateRequest = shouldEncode,
                    )
                // The resend carries the 401 response as the wrapper's second value; there is no
                // loop, so each call makes at most one refresh and one resend.
                return chain.proceed(E1_2(request1, restResponse))
            }
            else -> {
                chain.logDebug("Core_RestClient_AuthorityRetryInterceptor", "intercept(): ")
                // Starts from the authority of the incoming URI; a URI without an authority skips
                // the loop and ends in the generic failure response.
                var currentAuthority: String? =
                    ((chain.request as E1_2).Y as NetworkRequest2).uri.authority
                while (currentAuthority != null) {
                    // A blocked authority is swapped for one the handler reports as not blocked,
                    // which may be null.
                    if ((repository as AuthorityHandler).isAuthorityBlocked(currentAuthority)) {
                        chain.logDebug(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): $currentAuthority is blocked",
                        )
                        currentAuthority =
                            (repository as AuthorityHandler).getNonBlockedAuthority()
                    }
                    val request: E1_2
                    // With no authority available, the unmodified incoming request is sent, so its
                    // original host is still tried.
                    if (currentAuthority == null) {
                        chain.logDebug(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): authority is null, proceeding with default request",
                        )
                        request = chain.request as E1_2
                    } else {
                        chain.logDebug(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): switching authority to $currentAuthority",
                        )
                        val networkRequest = (chain.request as E1_2).Y as NetworkRequest2
                        // Only the authority part of the URI is replaced, so scheme, path and
                        // query are kept; a request to path /v1/x keeps that path on the new host.
                        val uri =
                            networkRequest.uri.buildUpon().encodedAuthority(currentAuthority).build()
                        // The new request reuses the incoming headers map and interceptor list
                        // rather than copying them.
                        request =
                            E1_2(
                                NetworkRequest2(
                                    requestType = networkRequest.requestType,
                                    headers = networkRequest.headers,
                                    requestBody = networkRequest.requestBody,
                                    contentType = networkRequest.contentType,
                                    uri = uri,
                                    timeOut = networkRequest.timeOut,
                                    shouldLogRequest = networkRequest.shouldLogRequest,
                                    interceptors = networkRequest.interceptors,
                                    networkDataEncryptionKey = networkRequest.networkDataEncryptionKey,
                                    shouldCloseConnectionAfterRequest =
                                        networkRequest.shouldCloseConnectionAfterRequest,
                                    shouldAuthenticateRequest = networkRequest.shouldAuthenticateRequest,
                                ),
                                null,
                            )
                    }
                    val response = chain.proceed(request)
                    val restResponse = response.value as RestResponse
                    // -1200: the connection to the authority failed, try another one
                    if (restResponse !is ResponseFailure || restResponse.errorCode != -1200) {
                        // Success, and every failure code other than -1200, ends the loop at once
                        // with the full RequestResult.
                        return response
                    }
                    // A failed non-null authority is passed to handleFailure before
                    // getNonBlockedAuthority is asked for the next one; a null authority is not
                    // reported.
                    if (currentAuthority != null) {
                        (repository as AuthorityHandler).handleFailure(currentAuthority)
                    }
                    currentAuthority =
                        (repository as AuthorityHandler).getNonBlockedAuthority()
                    // When no authority remains, the last -1200 response is returned as the
                    // result.
                    if (currentAuthority == null) {
                        chain.logDebug(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): no other non blocked authority available",
                        )
                        return response
                    }
                }
                // Reached only when the incoming URI had no authority, because every pass through
                // the loop either returns or continues with a non-null authority.
                return MessengerIpcClient.failureResponse()
            }
        }
    }
}
