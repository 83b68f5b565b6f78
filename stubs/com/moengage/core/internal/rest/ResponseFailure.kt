package com.moengage.core.internal.rest

/**
 * Stands in for MoEngage's `ResponseFailure`: a failed call, with the HTTP status or one of the
 * SDK's own negative codes (-100 no response, -1200 authority unreachable, -1/-2 encryption) and
 * the error body or message.
 */
class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse()
