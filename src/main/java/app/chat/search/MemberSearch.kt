package app.chat.search

import io.getstream.chat.android.models.User

/**
 * Looks up the users of a channel whose name matches what was typed, for mentions.
 */
interface MemberSearch {

    /** The users that match [query]; an empty query matches none. */
    suspend fun search(query: String): List<User>
}
