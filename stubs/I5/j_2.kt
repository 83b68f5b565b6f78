package I5

import executor.MessengerIpcClient

/**
 * Plain stand-in for the connection of Play services' messenger IPC client (bundled under an
 * obfuscated name). It keeps the requests of its [client] in the order given; no Play services
 * process is bound here, so none of them is answered. [d] tells the client whether this
 * connection took the request, which this one always does.
 */
class j_2(private val client: MessengerIpcClient) {

    private val pending = ArrayDeque<k>()

    /** Queues [request]. */
    @Synchronized
    fun d(request: k): Boolean {
        pending.addLast(request)
        return true
    }
}
