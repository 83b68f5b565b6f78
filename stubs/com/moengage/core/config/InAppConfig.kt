package com.moengage.core.config

/**
 * Stands in for the MoEngage SDK's in-app settings: the activities in-app messages are never shown
 * on, and whether a message is shown again when a new activity starts.
 */
class InAppConfig(
    val optOutActivities: Set<Class<*>>?,
    val isShowInAppInNewActivityEnabled: Boolean,
)
