/*
 * Holds the chat client's logger configuration. Its LogLevel values are compared against message
 * priorities to decide what gets logged.
 */
package client

/**
 * The chat client's setup as far as logging goes: the configured minimum log level.
 */
class ClientSetup(val config: Config) {
    /** The client's logger configuration. */
    class Config(val logLevel: LogLevel)

    /**
     * Minimum level of the messages the client logs, on the same scale as Stream's log priorities
     * (VERBOSE 2 up to ASSERT 7).
     */
    enum class LogLevel(val level: Int) {
        /**
         * ALL's 0 lies below every Android priority, so it passes everything. NOTHING's
         * Int.MAX_VALUE passes none.
         */
        ALL(0),
        DEBUG(3),
        WARN(5),
        ERROR(6),
        NOTHING(Int.MAX_VALUE),
    }
}
