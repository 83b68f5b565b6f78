package request

/**
 * Why a chat request failed, as its error reports it: the chat's error [code] and the [message]
 * that explains it.
 */
open class RequestState(val code: Int, val message: String)
