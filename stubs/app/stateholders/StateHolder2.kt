package app.stateholders

import app.states.StateHolder

/** Stands in for a second bundled state holder under its renamed name: [state] takes the latest value. */
interface StateHolder2 {
    val state: StateHolder.State
}
