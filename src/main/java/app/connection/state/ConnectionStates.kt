package app.connection.state

/*
 * The chat socket's connection states and the events that move between them, as
 * app.connection.EventReducer maps each (state, event) pair to the next state. [ws] is the socket
 * a connection runs on, [outcome] what the server or the socket last reported.
 */

/** Any state of the chat socket's connection. */
sealed class ConnectionState

/** No connection yet, or reset after one. */
object IdleState : ConnectionState()

/** Opening [ws]. */
data class ConnectingState(val ws: Any?, val outcome: Any?) : ConnectionState()

/** Connected; [outcome] is the server's connected event. The socket's owner is told of it too. */
data class ConnectedState(val outcome: Any?) : ConnectionState(), app.socket.state.SocketState

/** Closed on request. */
object ClosedState : ConnectionState()

/** The connection went away. */
object DisconnectedState : ConnectionState()

/** The connection failed with [outcome]. */
data class ErrorState(val outcome: Any?) : ConnectionState()

/** Opening [ws] again after a loss. */
data class ReconnectingState(val ws: Any?, val outcome: Any?) : ConnectionState()

/** Stopped: no event but a connect or a reset leads out. */
object StoppedState : ConnectionState()

/** Connect on [ws]. */
data class ConnectEvent(val ws: Any?, val outcome: Any?)

/** The server confirmed the connection with [outcome]. */
data class ConnectedEvent(val outcome: Any?)

/** Close the connection. */
object CloseEvent

/** The connection was lost. */
object DisconnectEvent

/** The connection failed with [outcome]. */
data class ErrorEvent(val outcome: Any?)

/** Connect again on [ws]. */
data class ReconnectEvent(val ws: Any?, val outcome: Any?)

/** Back to idle. */
object ResetEvent
