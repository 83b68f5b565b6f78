package com.moengage.core.config

/**
 * Stands in for the MoEngage SDK's analytics settings (the SDK is not served): how long, in
 * milliseconds, a user session may stay inactive before the next launch starts a new one; 30
 * minutes by default.
 */
class AnalyticsConfig(val sessionTimeout: Long = 30 * 60 * 1000L)
