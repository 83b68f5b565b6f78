/*
 * Maps SDK log level numbers to debugger labels.
 */
package sdk.logging

/**
 * The names the SDK debugger screen shows for the log levels (0 no log .. 5 verbose).
 */
object LogLevelLabels {
    /**
     * A level outside 0..5 gets null.
     */
    val labels: Map<Int, String> = mapOf(
        0 to "No Log",
        1 to "Error",
        2 to "Warn",
        3 to "Info",
        4 to "Debug",
        5 to "Verbose",
    )
}
