package app.eventhandling

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that lets the owner schedule its reconnect.
 */
class ConnectCoroutine(val owner: EventBus) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused. This only asks the owner to schedule a reconnect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scheduleReconnect()
    }
}
