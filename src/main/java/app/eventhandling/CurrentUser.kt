package app.eventhandling

/**
 * The message list's handler for the result of a message's media preview (untyped, as the merged
 * lambda class takes it), under the name the reactions' restart lambda gives its field.
 */
typealias CurrentUser = Function1<*, *>
