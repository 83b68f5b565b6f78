/*
 * Models socket connection states as subclasses that each report the key of their event; Connected
 * always returns connection.connected.
 */
package connection

/**
 * A state of the chat socket's connection. Each state names the event key it is reported under;
 * [Connected] has a fixed one.
 */
abstract class ConnectionState {
    /** The key of the event that reports this state. */
    abstract fun eventKey(): String
}

/** The socket is connected. */
class Connected : ConnectionState() {
    override fun eventKey(): String = "connection.connected"
}
