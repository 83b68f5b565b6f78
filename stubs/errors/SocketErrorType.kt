package errors

/**
 * Stands in for Stream's client error kinds under their renamed name; the callers show only the
 * one for a socket frame that could not be read.
 */
enum class SocketErrorType(val code: Int, val description: String) {
    UNABLE_TO_PARSE_SOCKET_EVENT(1008, "Socket event payload either invalid or null")
}
