package util

import java.security.MessageDigest

/**
 * The id of one request: the SHA-256 of [seed] as lowercase hex, so the same seed always gives
 * the same id.
 */
fun requestIdOf(seed: String): String =
    MessageDigest.getInstance("SHA-256").digest(seed.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
