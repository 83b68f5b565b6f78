package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `InitializationState` (io.getstream.chat.android.models): how far
 * the chat client has got with connecting its user.
 */
enum class InitializationState {
    /** No user is connected. */
    NOT_INITIALIZED,

    /** A user is being connected. */
    INITIALIZING,

    /** A user is connected and the plugins are set up. */
    COMPLETE,
}
