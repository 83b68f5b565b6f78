package md

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A plain stand-in, under its obfuscated name, for Stream Chat Compose's channel list view model
 * as the search field and the channel rows use it: [n] holds the search query, [h] gives its
 * logger, [r] the connected user.
 */
class k {
    /** The search query; [m] sets it when it still holds the expected value (null: any). */
    class Query {
        var value: Any? = null
            private set

        fun m(expect: Any?, update: Any?): Boolean {
            if (expect != null && expect != value) return false
            value = update
            return true
        }
    }

    @JvmField
    val n = Query()

    /**
     * The connected user, as the chat client has it when the list first asks; null when none is
     * connected.
     */
    val r: StateFlow<User?> by lazy { MutableStateFlow(ChatClient.instance().getCurrentUser()) }

    private val logger = Se.i_2("Chat:ChannelListVM")

    fun h(): Se.i_2 = logger
}
