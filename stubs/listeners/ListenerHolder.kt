package listeners

import events.Listener

/** Stands in for a bundled library's listener holder: a [listener] with its [type]. */
class ListenerHolder(val listener: Listener?, val type: String?)
