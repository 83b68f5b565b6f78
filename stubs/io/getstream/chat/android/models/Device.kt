package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's Device model (the SDK is not served): a push device registered
 * with the chat server, by its push [token], the push service it comes from and the
 * name of the app's push configuration on the server.
 */
class Device(
    val token: String,
    val pushProvider: PushProvider,
    val providerName: String?,
)
