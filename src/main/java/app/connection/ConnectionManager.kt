package app.connection

import app.connection.state.ConnectedState
import app.connection.state.ConnectionState
import app.eventhandling.StateMachineOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reaches the chat [client] for the work that needs its connection (see [ConnectCoroutine]). */
class ConnectionManager(val client: ConnectionClient)

/**
 * The connection side of the chat client: [stateOwner] holds the connection's state machine and
 * [connectionIdResult] the outcome that carries the connection id once the server has given it.
 */
class ConnectionClient(val stateOwner: Any, var connectionIdResult: Any?)

/** A wait that ends when [client]'s connection is in [ConnectedState], with that state. */
fun connectionWaitBlock(client: ConnectionClient): suspend CoroutineScope.() -> ConnectionState = {
    (client.stateOwner as StateMachineOwner).stateMachine().state.first { it is ConnectedState }
}
