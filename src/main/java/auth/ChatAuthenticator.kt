/*
 * Plugs into OkHttp's authenticator hook. It reads the stored session through AppPrefsUtil and
 * refreshes it through ChatRepository. Refreshes are serialised by a lock on this instance, so one
 * refresh serves every request that failed with the same token.
 */
package auth

import app.prefs.AppPrefsUtil
import app.service2.ChatRepository
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 of the authenticated clients (gateway and CDN): it trades the stored refresh
 * token for a new session through the repository, which saves it, and retries the request once
 * with the new bearer token. When another call has refreshed meanwhile, the stored token is used
 * as is. A failed refresh gives the 401 back to the caller.
 */
class ChatAuthenticator(private val repository: ChatRepository) : Authenticator {

    /**
     * Returning null tells OkHttp to give up and hand the 401 to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A request that was already retried with a new token is not retried again.
        if (response.priorResponse != null) return null
        val context = repository.appContext
        // Null when the request carried no Authorization header; then any non-blank stored token
        // counts as newer.
        val sent = response.request.header("Authorization")?.removePrefix("Bearer ")
        // Concurrent 401s queue here, so only the first one refreshes; the others then find a
        // stored token that differs from the one they sent.
        val token = synchronized(this) {
            val stored = AppPrefsUtil.getAuthData(context)
            // Sent "A" with "B" stored retries with "B" and no refresh; with "A" or a blank token
            // stored, a refresh runs.
            if (stored.token.isNotBlank() && stored.token != sent) {
                stored.token
            } else {
                // runBlocking holds the OkHttp thread, and the lock, until the refresh finishes.
                val reply = runBlocking { repository.refreshToken() }
                // Any other payload, a failure included, returns null from authenticate and leaves
                // the synchronized block as it does.
                val session = reply.payload as? AuthDataPayloadResponseModel ?: return null
                session.token
            }
        }
        // Only the Authorization header is replaced; the method, body and other headers stay as
        // they were.
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
