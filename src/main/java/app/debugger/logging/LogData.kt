package app.debugger.logging

/**
 * A single key and value pair, both held as strings.
 */
data class LogData(val key: String, val value: String)
