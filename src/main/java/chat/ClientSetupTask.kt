/*
 * A suspend task that, when warm-up is on, reads the stored credentials early; with warm-up off it
 * does nothing.
 */
package chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Setup of a newly built chat client, launched on the client's supervisor scope so startup does
 * not wait for it. With warm-up on, it loads the client's stored credentials ahead of the first
 * connect, off the main thread. [completion] is the continuation of a caller resuming it; null
 * when launched fresh.
 */
class ClientSetupTask(
    private val builder: ChatClientBuilder,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (builder.warmUp) {
            // Reading now makes SharedPreferences load its file before the first connect needs it.
            CredentialStorage(builder.appContext).load()
        }
    }
}
