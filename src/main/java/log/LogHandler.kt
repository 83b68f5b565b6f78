/*
 * The single method that every log sink in this package implements.
 */
package log

/**
 * Receives one chat log line: an android.util.Log priority, a tag, the message and an optional
 * throwable.
 */
interface LogHandler {
    fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
}
