// Stands in for a bundled view library's stateful view and its state observer (shrunk; nothing names the library).
package view

/** A view with a numeric state that can be set inactive and finished. */
open class StatefulView {
    var state = 0

    var active = true
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Ends the view's run: it is inactive and in state 0. */
    fun finish() {
        active = false
        state = 0
    }
}

/** Observes one [view]. */
class StateObserver(val view: StatefulView)
