package session

/**
 * Stands in for the bundled crash reporter's session limits under its shrunk name: how many custom
 * exception events and how many finished sessions a report keeps.
 */
class SessionSettings(
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
)
