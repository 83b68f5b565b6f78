package app.socket.state

import app.eventhandling.ConnectionConf

/*
 * The states that the chat socket's connection reports to its owner (app.eventhandling.EventBus),
 * which app.eventhandling.SocketStateHandler acts on one by one.
 */

/** Any state of the socket connection that the owner is told of. */
interface SocketState

/** The socket is to be opened with the owner's stored config. */
object ConnectingState : SocketState

/** Connected: the connection states' own connected state, which carries the connect outcome. */
typealias ConnectedState = app.connection.state.ConnectedState

/** Why the connection restarts; the handler reads the ordinal. */
enum class RestartReason {
    /** Connect afresh. */
    NEW_CONNECTION,

    /** Connect again after the connection was lost. */
    CONNECTION_LOST,

    /** Connect again because the network came back. */
    NETWORK_AVAILABLE,

    /** Only tell the listeners: the user closed the connection. */
    USER_CLOSED,
}

/** The connection restarts with [connectionConf] for [reason]. */
class RestartState(val connectionConf: ConnectionConf, val reason: RestartReason) : SocketState

/** The connection went away; each subtype says what the owner does next. */
sealed class DisconnectedState : SocketState

/** Lost; a reconnect is to be scheduled. */
object DisconnectedWithReconnect : DisconnectedState()

/** Closed for good. */
object DisconnectedFinal : DisconnectedState()

/** Closed for good, and the owner stops watching the network. */
object DisconnectedUnregistered : DisconnectedState()

/** Failed to connect; a retry is to be scheduled. */
object DisconnectedWithRetry : DisconnectedState()

/** The health monitor found the socket silent; monitoring starts over. */
object DisconnectedRestartMonitor : DisconnectedState()

/** Lost, and the socket is to be opened again at once. */
object DisconnectedReconnectNow : DisconnectedState()
