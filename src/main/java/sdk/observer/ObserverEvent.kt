/*
 * Lists the two app visibility changes that SDK observers receive.
 */
package sdk.observer

/** An app-state change that the SDK's observers are told of: the app came to the foreground or went to the background. */
enum class ObserverEvent {
    ON_FOREGROUND,
    ON_BACKGROUND,
}
