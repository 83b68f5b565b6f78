/*
 * Caches one token behind this object's lock. getToken fetches only when no token is held.
 * refreshToken fetches only when the turned-down token is still the current one. Each fetch
 * records its outcome in the two flags.
 */
package authorization

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Device authorization (JWT) of the analytics SDK's REST calls, as the authorization
 * interceptors use it. It keeps the current token and asks [fetchToken], the SDK's authorize
 * call, for a new one when there is none or when the server turned the current one down.
 * [authorizationFailed] and [authorizationSucceeded] record how the last fetch in this session
 * went; after a failure with no success since, the interceptors send nothing. Callers read both
 * flags while holding this object's lock.
 */
class LocalRepository(private val fetchToken: () -> String?) {

    /**
     * Set true by a failed fetch; this class never sets it back to false.
     */
    val authorizationFailed = MutableStateFlow(false)

    /**
     * Set true by a successful fetch; this class never sets it back to false, so after one success
     * and one failure both flags are true.
     */
    val authorizationSucceeded = MutableStateFlow(false)

    private var token: String? = null

    /** The current token, fetched first when there is none yet; null when the fetch fails. */
    @Synchronized
    fun getToken(): String? = token ?: fetch()

    /**
     * A token to retry with after [oldToken] was turned down. When another call has already
     * replaced [oldToken], that newer token is returned without a fetch.
     */
    @Synchronized
    fun refreshToken(oldToken: String?): String? {
        val current = token
        // With "T2" held and "T1" turned down, "T2" is returned without a fetch; with no token
        // held, a fetch runs.
        if (current != null && current != oldToken) return current
        // Cleared first, so a failed fetch leaves no stale token behind.
        token = null
        return fetch()
    }

    private fun fetch(): String? {
        val fetched = fetchToken()
        // Stored even when null, so the next getToken tries another fetch.
        token = fetched
        if (fetched == null) {
            authorizationFailed.value = true
        } else {
            authorizationSucceeded.value = true
        }
        return fetched
    }
}
