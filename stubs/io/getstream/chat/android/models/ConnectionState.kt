package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `ConnectionState` (io.getstream.chat.android.models): whether the
 * chat socket is connected, connecting, or offline.
 */
sealed class ConnectionState {
    /** The socket is connected. */
    object Connected : ConnectionState()

    /** The socket is connecting. */
    object Connecting : ConnectionState()

    /** The socket is not connected. */
    object Offline : ConnectionState()
}
