package com.moengage.core.config

/**
 * Stands in for the MoEngage SDK's push configuration (the SDK is not served): whether the SDK
 * registers the FCM token itself, and how many seconds it waits before retrying a failed
 * registration.
 */
class PushConfig(
    val fcm: FcmConfig = FcmConfig(),
    val tokenRetryInterval: Long = 20L,
)

/** Stands in for the MoEngage SDK's FCM settings: token registration is on unless turned off. */
class FcmConfig(val isRegistrationEnabled: Boolean = true)
