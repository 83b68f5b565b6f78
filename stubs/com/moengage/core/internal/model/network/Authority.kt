package com.moengage.core.internal.model.network

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for MoEngage's `Authority`: one host the SDK may send its calls to, and whether it
 * has been blocked after failing to connect. The serialization plugin's members are written out,
 * because the first commit's `AuthoritySerializer` calls them.
 */
data class Authority(val url: String, var isBlocked: Boolean) {

    /** The serialization plugin's constructor: both fields are required. */
    constructor(seen: Int, url: String?, isBlocked: Boolean, marker: Any?) : this(
        if (seen and 1 != 0 && url != null) url else throw SerializationException("Field 'url' is required, but it was missing"),
        if (seen and 2 != 0) isBlocked else throw SerializationException("Field 'isBlocked' is required, but it was missing"),
    )

    companion object {
        /** Writes the two fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: Authority, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.url)
            output.encodeBooleanElement(descriptor, 1, self.isBlocked)
        }
    }
}
