package com.moengage.core.config

/**
 * Stands in for the MoEngage SDK's tracking opt-out settings: whether the carrier and the device's
 * attributes are tracked, the activities that are never tracked, and how screen names are tracked.
 */
class TrackingOptOutConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?,
    val screenNameTrackingConfig: ScreenNameTrackingConfig,
)
