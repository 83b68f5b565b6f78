package com.moengage.core.internal.rest

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for MoEngage's `ResponseFailure`: a failed call, with the HTTP status or one of the
 * SDK's own negative codes (-100 no response, -1200 authority unreachable, -1/-2 encryption) and
 * the error body or message. The serialization plugin's members are written out, because the
 * first commit's `ResponseFailureSerializer` calls them.
 */
class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse() {

    /** The serialization plugin's constructor: both fields are required. */
    constructor(seen: Int, errorCode: Int, errorMessage: String?, marker: Any?) : this(
        if (seen and 1 != 0) errorCode else throw SerializationException("Field 'errorCode' is required, but it was missing"),
        if (seen and 2 != 0 && errorMessage != null) errorMessage else throw SerializationException("Field 'errorMessage' is required, but it was missing"),
    )

    companion object {
        /** Writes the two fields in descriptor order. */
        @JvmStatic
        fun `write$Self`(self: ResponseFailure, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeIntElement(descriptor, 0, self.errorCode)
            output.encodeStringElement(descriptor, 1, self.errorMessage)
        }
    }
}
