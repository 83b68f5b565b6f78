package com.moengage.core.config

/**
 * Stands in for MoEngage's `NetworkRequestConfig`: how the SDK's REST calls are made, with payload
 * encryption, JWT authorization and whether connections are kept for reuse (then no request asks
 * for "Connection: close").
 */
class NetworkRequestConfig(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean,
)

/**
 * Stands in for MoEngage's `NetworkDataSecurityConfig`: whether payloads are encrypted, with the
 * debug and release keys.
 */
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionKeyDebug: String,
    val encryptionKeyRelease: String,
)

/**
 * Stands in for MoEngage's `NetworkAuthorizationConfig`: whether calls carry the SDK's JWT.
 */
class NetworkAuthorizationConfig(val isJwtEnabled: Boolean)
