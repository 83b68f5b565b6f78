package events

/**
 * Stands in for a bundled library's listener event under its renamed name (nothing shows which
 * library): hands one [Subscription] change on to a [SessionListener].
 */
fun interface SessionDispatcher {
    /** Calls the callback of [listener] that this event stands for, with [subscription]. */
    fun dispatch(listener: SessionListener, subscription: Subscription)
}
