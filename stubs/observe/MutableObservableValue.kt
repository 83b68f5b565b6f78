package observe

/** Stands in for a bundled library's settable observable value under its renamed name. */
class MutableObservableValue : ObservableValue() {

    /** Sets [newValue] and tells the observers. */
    fun set(newValue: Any?) {
        dispatch(newValue)
    }
}
