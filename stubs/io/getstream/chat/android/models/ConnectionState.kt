package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `ConnectionState` (io.getstream.chat.android.models): whether the
 * chat socket is up, coming up, or off.
 */
sealed class ConnectionState {
    /** The socket is connected. */
    object Connected : ConnectionState()

    /** The socket is being opened. */
    object Connecting : ConnectionState()

    /** No socket. */
    object Offline : ConnectionState()
}
