package eventdispatch

/**
 * Stands in for the analytics SDK's kinds of SDK events under their renamed name; the session
 * manager dispatches [SESSION_CHANGED] when it starts a new session.
 */
enum class EventType {
    SESSION_CHANGED
}
