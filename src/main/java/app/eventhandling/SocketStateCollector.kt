package app.eventhandling

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the owner's socket states and hands each one to a [SocketStateHandler].
 */
class SocketStateCollector(
    val owner: EventBus,
    val ref: kotlin.jvm.internal.D_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while states are collected. Each state goes to one handler that shares this ref.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val connection = owner.connection
        connection.collectState(SocketStateHandler(owner, scope, ref))
    }
}
