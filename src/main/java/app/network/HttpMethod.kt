/*
 * The two request methods an analytics SDK request may use, sent by name.
 */
package app.network

/**
 * HTTP method of an analytics SDK request; its name is sent as the request method.
 */
enum class HttpMethod {
    GET,
    POST,
}

/** The interceptors name the method type RequestType. */
typealias RequestType = HttpMethod
