package com.moengage.core.internal.exception

/**
 * Stands in for MoEngage's `SecurityModuleMissingException`: payload encryption was asked for but
 * the SDK's security module is not in the app.
 */
class SecurityModuleMissingException(detailMessage: String) : Exception(detailMessage)
