/*
 * Two states only; there is no separate value for a permission never asked for.
 */
package permissions

/**
 * Whether a runtime permission has been granted.
 */
enum class PermissionState {
    GRANTED,
    DENIED,
}
