/*
 * A suspending source of fresh tokens.
 */
package io.getstream.video.android.core.socket.common.token

/**
 * Stands in for Stream Video's token provider (the SDK is not served): asked for a fresh token
 * for the client's user when the one it has is missing or expired.
 */
interface TokenProvider {

    suspend fun loadToken(): String
}
