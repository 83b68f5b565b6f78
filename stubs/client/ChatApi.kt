package client

/**
 * Stands in for a bundled chat SDK's client under its renamed name; nothing in the tree shows
 * what it is. It holds its [stateConfig] and the [state] it reports as current.
 */
class ChatApi(val stateConfig: Any? = null) {
    /** The state the client reports; null until one is set. */
    var state: Any? = null

    /** The client's current state. */
    fun currentState(): Any? = state

    companion object {
        /** The client that [util.current] gives; a fresh one until another is installed. */
        @JvmStatic
        var installed: ChatApi = ChatApi()
    }
}
