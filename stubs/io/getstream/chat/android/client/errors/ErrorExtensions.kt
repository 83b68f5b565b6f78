package io.getstream.chat.android.client.errors

import io.getstream.result.Error

/**
 * Stands in for Stream Chat's error helper (io.getstream.chat.android.client.errors): whether a
 * failed request would fail again the same way, so that retrying it is pointless.
 */

/** Status codes of failures that may pass on a later try: timeout and rate limit. */
private val temporaryStatusCodes = setOf(408, 429)

/**
 * True for a network error that the server answered with a client-side status; a request that
 * got no answer, timed out, was rate limited or hit a server fault may pass on a retry, and any
 * other kind of error is not counted as permanent.
 */
fun Error.isPermanent(): Boolean {
    if (this !is Error.NetworkError) return false
    return statusCode in 400..499 && statusCode !in temporaryStatusCodes
}
