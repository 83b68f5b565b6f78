package app.events

/*
 * Stand in for the video SDK's event parsing under the renamed names ActionLambda kind 28 uses.
 */

/** An event of a video call's socket. */
interface VideoEvent

/** Decodes an event's JSON into [type]; answers result.Ok or result.Err. */
interface EventParser {
    fun decode(type: Class<*>, json: String): Any?
}

/** The outcome of parsing an event: its [failure], or its [event] when parsing succeeded. */
data class ParseResult(val failure: Any?, val event: Any?)
