package com.moengage.core.internal.exception

/**
 * Stands in for the MoEngage SDK's exception (the SDK is not served) for a request made while the
 * instance's network requests are turned off.
 */
class NetworkRequestDisabledException(message: String? = null) : Exception(message)
