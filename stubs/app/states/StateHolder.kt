package app.states

/** Stands in for a bundled state holder under its renamed name: [state] takes the latest value. */
interface StateHolder {
    val state: State

    /** A settable state. */
    interface State {
        fun setValue(value: Any?)
    }
}
