/*
 * Four HTTP methods whose constant names match the standard verbs.
 */
package app.network

/** The HTTP method of an analytics SDK request. */
enum class NetworkMethod {
    GET,
    POST,
    PUT,
    DELETE,
}
