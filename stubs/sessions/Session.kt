package sessions

import kotlinx.coroutines.channels.SendChannel

/**
 * Stands in for a bundled library's session: [channel] takes its failure, and [resource] is
 * closed when it ends, if it was ever created (CallbackDispatcher, kind 13).
 */
class Session(
    val channel: SendChannel<Failure>,
    val resource: Lazy<Any>,
)
