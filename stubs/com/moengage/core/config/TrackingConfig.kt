package com.moengage.core.config

/**
 * Stands in for the MoEngage SDK's tracking settings (the SDK is not served): the names of user
 * attributes that are never tracked; none by default.
 */
class TrackingConfig(val blacklistedAttributes: Set<String> = emptySet())
