package app.network

import android.content.Context
import app.push.InstanceCache
import com.moengage.core.internal.model.network.Authority
import core.model.serializers.SdkInstance

/**
 * Creates an instance of [AuthorityHandler].
 * @param [context] Android context.
 * @param [sdkInstance] instance of the SDK.
 */
internal class AuthorityHandler(val context: Context, val sdkInstance: SdkInstance) {

    internal lateinit var authorities: ArrayList<Authority>

    private val lock = Any()

    /**
     * Method to return non blocked authority.
     */
    internal fun getNonBlockedAuthority(): String? {
        try {
            sdkInstance.logger.log(message = AuthorityLogMessage(this, 0))

            // Lazy load on first call; initializeAuthorityFromLocalStorage checks again under the
            // lock, so two callers racing here load storage only once.
            if (!this::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }

            //check in local list for non blocked authorities
            var nonBlockedAuthorities = authorities.filter { !it.isBlocked }

            // The server is asked only when every known authority is blocked, and
            // updateAuthorityFromServer returns true only if it added new urls.
            if(nonBlockedAuthorities.isEmpty()) {
                if(updateAuthorityFromServer())
                    nonBlockedAuthorities = authorities.filter { !it.isBlocked }
            }

            if (nonBlockedAuthorities.isNotEmpty()) {

                sdkInstance.logger.log(message = {
                    "$TAG getNonBlockedAuthority(): ${nonBlockedAuthorities[0]}"
                })

                // The first non-blocked entry in list order wins, so stored order sets the
                // preference.
                return nonBlockedAuthorities[0].url
            }

            sdkInstance.logger.log(message = AuthorityLogMessage(this, 8))
        } catch (e: Throwable) {
            // log level 1: error
            sdkInstance.logger.log(1, e, message = AuthorityLogMessage(this, 9))
        }
        // Reached on any thrown error or when no authority is free; callers must handle null.
        return null
    }

    /**
     * Method to initialize the authorities list from sdk storage.
     */
    private fun initializeAuthorityFromLocalStorage() {
        sdkInstance.logger.log(message = AuthorityLogMessage(this, 2))

        synchronized(lock) {

            // Checked again inside the lock because the caller's check ran without it.
            if(!this::authorities.isInitialized) {

                //no need to initialize if list is already in-memory
                authorities = InstanceCache.getNetworkRepository(context, sdkInstance)
                    .getStoredAuthorities().let { ArrayList(it) }

                sdkInstance.logger.log(message = AuthorityLogMessage(this, 4))

            } else {
                sdkInstance.logger.log(message = AuthorityLogMessage(this, 3))
            }
        }
    }

    /**
     * Method to update the authority from server.
     */
    private fun updateAuthorityFromServer(): Boolean {
        var authoritiesUpdated = false

        sdkInstance.logger.log(message = AuthorityLogMessage(this, 5))

        //update with server after 60 minutes
        synchronized(lock) {
            val networkRepository = InstanceCache.getNetworkRepository(context, sdkInstance)
            val lastSyncTime = networkRepository.getLastAuthoritySyncTime()
            // Example: last sync at 1,000,000 ms gives an expiry of 4,600,000, so a sync runs once
            // now is at least 4,600,000.
            val diff = System.currentTimeMillis() - (lastSyncTime + TTL_AUTHORITY_SYNC)
            // -1 means no sync stored yet, so the first call always syncs.
            if (lastSyncTime == -1L || diff >= 0) {

                //sync
                val requestTimeStamp = System.currentTimeMillis()

                // Urls of blocked authorities are sent along with the fetch request.
                val maxBlockedAuthorityList =
                    ArrayList<String>().apply {
                        authorities.filter { it.isBlocked }
                            .forEach {
                                add(it.url)
                            }
                    }

                val authoritiesFromServer =
                    networkRepository.fetchAuthorities(
                        requestTimeStamp,
                        maxBlockedAuthorityList
                    ).let { ArrayList(it) }
                sdkInstance.logger.log(message = {
                    "$TAG updateAuthorityFromServer(): $authoritiesFromServer"
                })

                //add authorities in local values if they are not contained
                val localAuthorities = authorities.map { it.url }
                // Merge by url only: existing entries, and their blocked state, are never
                // replaced, and duplicate server urls are skipped.
                authoritiesFromServer.forEach { serverAuthority ->
                    if (!localAuthorities.contains(serverAuthority.url)) {
                        authorities.add(serverAuthority)
                        authoritiesUpdated = true
                    }
                }

                sdkInstance.logger.log(message = AuthorityLogMessage(this, 6))

                // Storage is written only when something was added, saving the whole merged list.
                if (authoritiesUpdated) {

                    sdkInstance.logger.log(message = AuthorityLogMessage(this, 7))

                    //update the local database with new entries
                    networkRepository.saveAuthorities(authorities)
                }
            }
        }
        return authoritiesUpdated
    }

    /**
     * Whether [authority] is known and blocked. An unknown authority, or one that can't be
     * checked, counts as not blocked.
     */
    internal fun isAuthorityBlocked(authority: String): Boolean {
        try {
            sdkInstance.logger.log(message = AuthorityLogMessage(this, 1))
            if (!this::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }
            return authorities.any { it.url == authority && it.isBlocked }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = AuthorityLogMessage(this, 13))
        }
        return false
    }

    /**
     * Marks [authority] blocked after a connection to it failed, adding it to the list when it
     * isn't there yet, and saves the list, so later calls go to another authority.
     */
    internal fun handleFailure(authority: String) {
        try {
            if (!this::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }
            synchronized(lock) {
                sdkInstance.logger.log(message = AuthorityLogMessage(this, 10))
                val known = authorities.firstOrNull { it.url == authority }
                if (known != null) {
                    known.isBlocked = true
                } else {
                    sdkInstance.logger.log(message = AuthorityLogMessage(this, 11))
                    authorities.add(Authority(authority, true))
                }
                InstanceCache.getNetworkRepository(context, sdkInstance).saveAuthorities(authorities)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = AuthorityLogMessage(this, 12))
        }
    }

    companion object {
        internal const val TAG = "Core_AuthorityHandler"

        // one hour in milliseconds
        private const val TTL_AUTHORITY_SYNC = 3_600_000L
    }
}
