package chat

import java.util.concurrent.ConcurrentHashMap

/**
 * Ids of the API requests in flight, so identical requests can share one response.
 */
class RequestTracker {
    val inFlight: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
