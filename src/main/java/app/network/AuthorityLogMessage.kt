/*
 * Turns a numeric message id into an AuthorityHandler log line that is built only when invoked, so
 * the handler passes an instance as a lazy logger message. Ids 0 to 12 have their own text, and
 * any other id, such as 13, falls to the last branch.
 */
package app.network

internal class AuthorityLogMessage(
    private val handler: AuthorityHandler,
    private val messageId: Int,
) : () -> String {
    override fun invoke(): String = when (messageId) {
        0 -> "${AuthorityHandler.TAG} getNonBlockedAuthority(): "
        1 -> "${AuthorityHandler.TAG} isAuthorityBlocked(): "
        2 -> "${AuthorityHandler.TAG} initializeAuthorityFromLocalStorage(): "
        3 -> "${AuthorityHandler.TAG} initializeAuthorityFromLocalStorage(): already initialized"
        // Reads the handler's lateinit list, so ids 4 and 6 must only be invoked after it is
        // assigned.
        4 -> "${AuthorityHandler.TAG} initializeAuthorityFromLocalStorage(): ${handler.authorities}"
        5 -> "${AuthorityHandler.TAG} updateAuthorityFromServer(): "
        6 -> "${AuthorityHandler.TAG} updateAuthorityFromServer(): updated authorities ${handler.authorities}"
        7 -> "${AuthorityHandler.TAG} updateAuthorityFromServer(): updating authorities in local db"
        8 -> "${AuthorityHandler.TAG} getNonBlockedAuthority(): no authority available"
        9 -> "${AuthorityHandler.TAG} getNonBlockedAuthority(): "
        10 -> "${AuthorityHandler.TAG} markAuthorityBlocked(): changing authority state"
        11 -> "${AuthorityHandler.TAG} markAuthorityBlocked(): adding authority in blacklisted authorities"
        12 -> "${AuthorityHandler.TAG} markAuthorityBlocked(): "
        else -> "${AuthorityHandler.TAG} isAuthorityBlocked(): "
    }
}
