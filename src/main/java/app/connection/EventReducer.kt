/*
 * Defines the transition functions of the connection state machine: each companion value takes the
 * current state and an event and returns the next state, its name pairing the two. Every lambda
 * ignores the current state, so the result depends only on the event: connect and reconnect carry
 * the event's ws and outcome forward, connected and error carry its outcome, and close,
 * disconnect, reset and the null case yield fixed states.
 */
package app.connection

import app.connection.state.*

class EventReducer {
    companion object {
        /**
         * ErrorState has only two ways out in this table: a new connection attempt, which builds a
         * ConnectingState from the event's ws and outcome, or a reset back to IdleState.
         */
        val errorStateOnConnect: (ErrorState, ConnectEvent) -> ConnectingState = { _, event -> ConnectingState(event.ws, event.outcome) }
        val errorStateOnReset: (ErrorState, ResetEvent) -> IdleState                 = { _, _     -> IdleState }
        val connectionStateOnConnect: (ConnectionState, ConnectEvent) -> ConnectingState = { _, event -> ConnectingState(event.ws, event.outcome) }
        val connectionStateOnConnected: (ConnectionState, ConnectedEvent) -> ConnectedState  = { _, event -> ConnectedState(event.outcome) }
        val connectionStateOnClose: (ConnectionState, CloseEvent) -> ClosedState        = { _, _     -> ClosedState }
        val connectionStateOnDisconnect: (ConnectionState, DisconnectEvent) -> DisconnectedState     = { _, _     -> DisconnectedState }
        val connectionStateOnError: (ConnectionState, ErrorEvent) -> ErrorState        = { _, event -> ErrorState(event.outcome) }
        val connectionStateOnReconnect: (ConnectionState, ReconnectEvent) -> ReconnectingState    = { _, event -> ReconnectingState(event.ws, event.outcome) }
        val connectionStateOnReset: (ConnectionState, ResetEvent) -> IdleState                 = { _, _     -> IdleState }
        /**
         * The second parameter type Nothing? admits only null, so this entry runs when no event is
         * given and always ends in StoppedState.
         */
        val connectionStateOnNull: (ConnectionState, Nothing?) -> StoppedState                = { _, _     -> StoppedState }
        /**
         * ConnectingState repeats the ConnectionState entries one for one; a second ConnectEvent
         * does not keep the current attempt but replaces it with a fresh ConnectingState built
         * from the new event.
         */
        val connectingStateOnConnect: (ConnectingState, ConnectEvent) -> ConnectingState = { _, event -> ConnectingState(event.ws, event.outcome) }
        val connectingStateOnConnected: (ConnectingState, ConnectedEvent) -> ConnectedState  = { _, event -> ConnectedState(event.outcome) }
        val connectingStateOnClose: (ConnectingState, CloseEvent) -> ClosedState        = { _, _     -> ClosedState }
        val connectingStateOnDisconnect: (ConnectingState, DisconnectEvent) -> DisconnectedState     = { _, _     -> DisconnectedState }
        val connectingStateOnError: (ConnectingState, ErrorEvent) -> ErrorState        = { _, event -> ErrorState(event.outcome) }
        val connectingStateOnReconnect: (ConnectingState, ReconnectEvent) -> ReconnectingState    = { _, event -> ReconnectingState(event.ws, event.outcome) }
        val connectingStateOnReset: (ConnectingState, ResetEvent) -> IdleState                 = { _, _     -> IdleState }
        val connectingStateOnNull: (ConnectingState, Nothing?) -> StoppedState                = { _, _     -> StoppedState }
        /**
         * ConnectedState has no ConnectEvent entry; a repeated ConnectedEvent swaps in a new
         * ConnectedState holding the latest outcome.
         */
        val connectedStateOnConnected: (ConnectedState, ConnectedEvent) -> ConnectedState  = { _, event -> ConnectedState(event.outcome) }
        val connectedStateOnClose: (ConnectedState, CloseEvent) -> ClosedState        = { _, _     -> ClosedState }
        val connectedStateOnDisconnect: (ConnectedState, DisconnectEvent) -> DisconnectedState     = { _, _     -> DisconnectedState }
        val connectedStateOnError: (ConnectedState, ErrorEvent) -> ErrorState        = { _, event -> ErrorState(event.outcome) }
        val connectedStateOnReconnect: (ConnectedState, ReconnectEvent) -> ReconnectingState    = { _, event -> ReconnectingState(event.ws, event.outcome) }
        val connectedStateOnReset: (ConnectedState, ResetEvent) -> IdleState                 = { _, _     -> IdleState }
        val connectedStateOnNull: (ConnectedState, Nothing?) -> StoppedState                = { _, _     -> StoppedState }
        /**
         * StoppedState can leave only by reset to IdleState or by connect to ConnectingState.
         */
        val stoppedStateOnReset: (StoppedState, ResetEvent) -> IdleState                 = { _, _     -> IdleState }
        val stoppedStateOnConnect: (StoppedState, ConnectEvent) -> ConnectingState = { _, event -> ConnectingState(event.ws, event.outcome) }
        /**
         * DisconnectedState has no reset, close or reconnect entry; it moves on only through
         * connect, connected or error.
         */
        val disconnectedStateOnConnect: (DisconnectedState, ConnectEvent) -> ConnectingState = { _, event -> ConnectingState(event.ws, event.outcome) }
        val disconnectedStateOnConnected: (DisconnectedState, ConnectedEvent) -> ConnectedState  = { _, event -> ConnectedState(event.outcome) }
        val disconnectedStateOnError: (DisconnectedState, ErrorEvent) -> ErrorState        = { _, event -> ErrorState(event.outcome) }
    }
}
