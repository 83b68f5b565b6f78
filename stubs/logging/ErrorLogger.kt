package logging

/** Stands in for a bundled library's error logger under its shrunk name: it writes one error line. */
interface ErrorLogger {
    fun logError(message: String)
}
