package app.network

import com.moengage.core.internal.rest.NetworkResponse

/**
 * One stage of a request's interceptor chain (authorization, encryption, gzip, authority retry,
 * the server call): each takes the chain and hands back the chain's result.
 */
typealias Interceptor = core.rest.interceptor.RequestBuilder

/** The interceptors name the built [Request] NetworkRequest or NetworkRequest2. */
internal typealias NetworkRequest = Request

/** The interceptors name the built [Request] NetworkRequest or NetworkRequest2. */
internal typealias NetworkRequest2 = Request

/** What a call through the chain gave: a ResponseSuccess or a ResponseFailure. */
typealias NetworkResult = NetworkResponse

/** What a call through the chain gave: a ResponseSuccess or a ResponseFailure. */
typealias RestResponse = NetworkResponse
