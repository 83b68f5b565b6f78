/*
 * Only onDisconnected must be implemented, since onConnected defaults to doing nothing.
 */
package app.socket.monitor

/** Told when the chat socket's connection goes away (the socket's listeners are handed each change). */
interface SocketListener {
    fun onDisconnected()

    /** Told when the socket has connected, with the connect [outcome]. */
    fun onConnected(outcome: Any?) {}
}
