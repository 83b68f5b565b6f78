package app.debug

/**
 * The debugger screen's state holder; [tag] prefixes the lines it writes, such as the
 * enableDebuggerLogs() note of the chosen log level.
 */
class DebuggerViewModel(val tag: String = "DebuggerViewModel")
