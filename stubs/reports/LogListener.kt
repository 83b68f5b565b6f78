package reports

/**
 * Stands in for the analytics SDK's source of a log level change under its renamed name: the SDK
 * debugger's saved config (ordinal 0) or the server's remote config (ordinal 1). The log module
 * applies the level of the source it is given.
 */
enum class LogListener {
    SDK_DEBUGGER,
    REMOTE_CONFIG,
}
