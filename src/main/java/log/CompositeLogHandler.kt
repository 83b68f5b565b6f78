/*
 * Fans one log call out to several handlers. A handler that throws stops the line from reaching
 * those after it.
 */
package log

/**
 * Hands each log line to every handler of [handlers], in order.
 */
class CompositeLogHandler(private val handlers: Array<LogHandler>) : LogHandler {
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        for (handler in handlers) {
            handler.log(priority, tag, message, throwable)
        }
    }
}
