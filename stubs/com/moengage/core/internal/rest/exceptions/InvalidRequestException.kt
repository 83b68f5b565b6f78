package com.moengage.core.internal.rest.exceptions

/**
 * Stands in for MoEngage's `InvalidRequestException`: a request that can't be sent as built
 * (for example a GET with a body).
 */
class InvalidRequestException(detailMessage: String) : Exception(detailMessage)
