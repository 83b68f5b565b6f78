/*
 * Exposes the connection's state machine so that code can read or collect its current
 * ConnectionState; a StateFlow always holds a value, so reading it never waits.
 */
package app.eventhandling

import app.connection.state.ConnectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the chat socket's connection state machine; work that needs the connection reads the
 * machine's current state through [stateMachine].
 */
interface StateMachineOwner {
    /** The connection's state machine. */
    fun stateMachine(): Machine

    /** The machine as its readers see it: the connection's [state], current and to come. */
    interface Machine {
        val state: StateFlow<ConnectionState>
    }
}
