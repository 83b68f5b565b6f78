package com.moengage.core.exceptions

/**
 * Stands in for MoEngage's SdkNotInitializedException (com.moengage.core.exceptions): thrown when
 * the SDK is used before it was initialised with an app id.
 */
class SdkNotInitializedException(detailMessage: String) : Exception(detailMessage)
