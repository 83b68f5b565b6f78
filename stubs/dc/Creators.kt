package dc

import com.google.gson.JsonIOException

/** Stands in for Gson's creator for a type it can't build under its obfuscated name: it fails with [message]. */
class a_2(private val message: String) : l8.n_2 {
    override fun w(): Any = throw JsonIOException(message)
}

/**
 * Stands in for the chat client's token provider under its obfuscated name: [h] gives the token,
 * and the client's loadToken hands on to it.
 */
interface b_2 : io.getstream.chat.android.client.token.TokenProvider {
    fun h(): String

    override fun loadToken(): String = h()
}
