/*
 * Waits for the manager's client to connect, then hands its connection id to the caller's block
 * after a half-second pause.
 */
package app.connection

import app.connection.state.ConnectedState
import app.coroutine.launcher.delayMillis
import app.coroutine.launcher.runWithTimeout
import app.eventhandling.StateMachineOwner
import app.result.Outcome

internal suspend fun ConnectCoroutine(owner: ConnectionManager, block: suspend (String) -> Unit) {
    // Wait up to ten seconds for the client to get connected
    runWithTimeout(10000L, connectionWaitBlock(owner.client))
    val client = owner.client
    // However the wait ends, the code goes on only in ConnectedState; otherwise error() throws
    // IllegalStateException and block never runs.
    if ((client.stateOwner as StateMachineOwner).stateMachine().state.value !is ConnectedState) {
        error("This state doesn't contain connectionId")
    }
    val connectionId: String = (client.connectionIdResult as Outcome).getOrThrow() as String
    delayMillis(500L)
    block(connectionId)
}
