package callables

/**
 * Stands in for a log line's text supplier under its renamed name: a function that builds the
 * text only when the line is written.
 */
typealias MessageProvider = () -> Any
