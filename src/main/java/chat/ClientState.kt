/*
 * Holds the connected user's id as an observable flow, starting null.
 */
package chat

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Connection state of the chat client: the id of the connected user, null while none is.
 */
class ClientState {
    val userId: MutableStateFlow<String?> = MutableStateFlow(null)
}
