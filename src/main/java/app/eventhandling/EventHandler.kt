package app.eventhandling

/**
 * The message list's handler for a tap on a quoted message, which it gets with the quoted message
 * (untyped, as the merged lambda class takes it).
 */
typealias EventHandler = (Any?) -> Unit
