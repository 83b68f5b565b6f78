package com.moengage.core.internal.exception

/**
 * Stands in for MoEngage's `CryptographyFailedException`: encrypting or decrypting a payload
 * failed.
 */
class CryptographyFailedException(detailMessage: String) : Exception(detailMessage)
