/*
 * A one-method fun interface, so back navigation can be passed as a lambda.
 */
package navigation

/**
 * Leaves the current screen, as the host's back navigation does.
 */
fun interface BackAction {
    operator fun invoke()
}
