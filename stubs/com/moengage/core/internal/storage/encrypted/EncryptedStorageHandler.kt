package com.moengage.core.internal.storage.encrypted

/**
 * Stands in for the MoEngage SDK's encrypted storage module handler (the SDK is not served): the
 * app ships no such module, so nothing implements it.
 */
interface EncryptedStorageHandler
