package handlers

import flow.StateValueFlow

/**
 * Holds a screen's state flow, updated when a connection call finishes.
 */
interface ConnectionStateHolder {
    /** The screen state. */
    val stateFlow: StateValueFlow
}
