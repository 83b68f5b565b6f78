package common

import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Stands in, under a renamed name, for Stream Chat state plugin's way of reaching a client's state
 * (the SDK is not served).
 */
object ClientStates {
    /**
     * A state flow in [scope] that holds null until [producer] has made the state, then that
     * state. This client's state is there as soon as it is made, so [producer] runs at once.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> resolveState(client: ChatClient, scope: CoroutineScope, producer: suspend () -> T): StateFlow<T?> =
        flow<T?> { emit(producer()) }.stateIn(scope, SharingStarted.Eagerly, null)
}
