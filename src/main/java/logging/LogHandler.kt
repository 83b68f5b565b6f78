/*
 * The level is nullable, so a caller may pass none.
 */
package logging

/**
 * Receives one chat SDK log line at its [LogLevel], with a tag, the message and an optional
 * throwable; the chat logger's handlers (such as the no-op one) implement it.
 */
interface LogHandler {
    fun log(level: LogLevel?, tag: String, message: String, t: Throwable?)
}
