package permission

/**
 * Stands in for Stream push's notification-permission status (that library isn't served), in the
 * order that CallbackDispatcher (kind 5) reads by ordinal.
 */
enum class PermissionState {
    REQUESTED,
    GRANTED,
    DENIED,
    RATIONALE_NEEDED,
}
