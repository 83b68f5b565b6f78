/*
 * The two states a tracked user can be in.
 */
package userstate

/** Where the tracked user stands: identified by a unique id, or logged out. */
enum class UserState {
    IDENTIFIED,
    LOGGED_OUT,
}
