package permission

/**
 * Stands in for a bundled library's permission state, in the order that CallbackDispatcher
 * (kind 5) reads by ordinal.
 */
enum class PermissionState {
    REQUESTED,
    GRANTED,
    DENIED,
    RATIONALE,
}
