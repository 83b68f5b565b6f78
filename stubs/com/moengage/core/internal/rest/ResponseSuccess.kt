package com.moengage.core.internal.rest

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for MoEngage's `ResponseSuccess`: the body of a call that the server answered with
 * 200 or 207. The serialization plugin's members are written out, because the first commit's
 * `ResponseSuccessSerializer` calls them.
 */
class ResponseSuccess(val data: String) : NetworkResponse() {

    /** The serialization plugin's constructor: data is required. */
    constructor(seen: Int, data: String?, marker: Any?) : this(
        if (seen and 1 != 0 && data != null) data else throw SerializationException("Field 'data' is required, but it was missing"),
    )

    companion object {
        /** Writes the one field. */
        @JvmStatic
        fun `write$Self`(self: ResponseSuccess, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.data)
        }
    }
}
