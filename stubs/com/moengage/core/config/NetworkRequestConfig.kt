/*
 * A missing field makes these mask constructors throw a plain SerializationException naming only
 * the first one, whereas the plugin's throws a MissingFieldException listing every missing field.
 */
package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import config.NetworkAuthorizationConfigSerializer
import config.NetworkDataSecurityConfigSerializer

/**
 * Stands in for MoEngage's `NetworkRequestConfig`: how the SDK's REST calls are made, with payload
 * encryption, JWT authorization and whether connections are kept for reuse (then no request asks
 * for "Connection: close").
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class NetworkRequestConfig(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, networkDataSecurityConfig: NetworkDataSecurityConfig?, networkAuthorizationConfig: NetworkAuthorizationConfig?, shouldCacheConnection: Boolean, marker: Any?) : this(
        if (seen and 1 != 0 && networkDataSecurityConfig != null) networkDataSecurityConfig else throw SerializationException("Field 'networkDataSecurityConfig' is required, but it was missing"),
        if (seen and 2 != 0 && networkAuthorizationConfig != null) networkAuthorizationConfig else throw SerializationException("Field 'networkAuthorizationConfig' is required, but it was missing"),
        if (seen and 4 != 0) shouldCacheConnection else throw SerializationException("Field 'shouldCacheConnection' is required, but it was missing"),
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self`(self: NetworkRequestConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, NetworkDataSecurityConfigSerializer, self.networkDataSecurityConfig)
            output.encodeSerializableElement(descriptor, 1, NetworkAuthorizationConfigSerializer, self.networkAuthorizationConfig)
            output.encodeBooleanElement(descriptor, 2, self.shouldCacheConnection)
        }
    }
}

/**
 * Stands in for MoEngage's `NetworkDataSecurityConfig`: whether payloads are encrypted, with the
 * debug and release keys.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class NetworkDataSecurityConfig(
    val isEncryptionEnabled: Boolean,
    val encryptionKeyDebug: String,
    val encryptionKeyRelease: String,
) {

    /** The Base64 debug key, as the initialisation reads it before decoding. */
    val encryptionEncodedDebugKey: String
        get() = encryptionKeyDebug

    /** The Base64 release key, as the initialisation reads it before decoding. */
    val encryptionEncodedReleaseKey: String
        get() = encryptionKeyRelease

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isEncryptionEnabled: Boolean, encryptionKeyDebug: String?, encryptionKeyRelease: String?, marker: Any?) : this(
        if (seen and 1 != 0) isEncryptionEnabled else throw SerializationException("Field 'isEncryptionEnabled' is required, but it was missing"),
        if (seen and 2 != 0 && encryptionKeyDebug != null) encryptionKeyDebug else throw SerializationException("Field 'encryptionKeyDebug' is required, but it was missing"),
        if (seen and 4 != 0 && encryptionKeyRelease != null) encryptionKeyRelease else throw SerializationException("Field 'encryptionKeyRelease' is required, but it was missing"),
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: NetworkDataSecurityConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, self.isEncryptionEnabled)
            output.encodeStringElement(descriptor, 1, self.encryptionKeyDebug)
            output.encodeStringElement(descriptor, 2, self.encryptionKeyRelease)
        }
    }
}

/**
 * Stands in for MoEngage's `NetworkAuthorizationConfig`: whether calls carry the SDK's JWT.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class NetworkAuthorizationConfig(
    val isJwtEnabled: Boolean,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isJwtEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) isJwtEnabled else throw SerializationException("Field 'isJwtEnabled' is required, but it was missing"),
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: NetworkAuthorizationConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, self.isJwtEnabled)
        }
    }
}
