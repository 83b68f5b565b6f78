package receivers

import network.ConnectionState

/** Stands in for a bundled library's receiver of connection states: takes each new one. */
fun interface StateReceiver {
    /** Takes [state]. */
    fun emit(state: ConnectionState)
}
