package io.getstream.chat.android.client.token

/**
 * Stands in for Stream Chat's token provider (the SDK is not served): asked for the connecting
 * user's token on a background thread, so it may block.
 */
fun interface TokenProvider {

    fun loadToken(): String
}
