package com.moengage.core.internal.initialisation

import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.config.PushConfig

/**
 * Stands in for the MoEngage SDK's `InitConfig`: the configuration the SDK is initialised with.
 * The app id is set during initialisation, with a "_DEBUG" suffix in the test environment.
 */
class InitConfig(
    val environmentConfig: MoEngageEnvironmentConfig = MoEngageEnvironmentConfig(),
    val push: PushConfig = PushConfig(),
) {
    var appId: String = ""
        private set

    /** The SDK's constructor from the app id alone, with every other setting at its default. */
    constructor(appId: String) : this() {
        this.appId = appId
    }

    fun `setAppId$core_defaultRelease`(appId: String) {
        this.appId = appId
    }

    /** How the SDK's REST calls are made; the SDK default: no encryption, no JWT, connections kept. */
    var networkRequestConfig: com.moengage.core.config.NetworkRequestConfig = com.moengage.core.config.NetworkRequestConfig(
        com.moengage.core.config.NetworkDataSecurityConfig(false, "", ""),
        com.moengage.core.config.NetworkAuthorizationConfig(false),
        true,
    )

    /** The data centre the SDK's calls go to; the SDK default is the first. */
    var dataCenter: datacenter.ServerRegion = datacenter.ServerRegion.DATA_CENTER_1

    /** Which user attributes are tracked. */
    var trackingConfig: com.moengage.core.config.TrackingConfig = com.moengage.core.config.TrackingConfig()

    /** Whether users are registered before data is sent for them; the SDK default is off. */
    var userRegistrationConfig: com.moengage.core.config.UserRegistrationConfig = com.moengage.core.config.UserRegistrationConfig()

    /** How stored data is secured; the SDK default: not encrypted. */
    var storageSecurityConfig: com.moengage.core.config.StorageSecurityConfig = com.moengage.core.config.StorageSecurityConfig()

    /** Session tracking settings: the inactivity timeout after which a launch starts a new session. */
    var analytics: com.moengage.core.config.AnalyticsConfig = com.moengage.core.config.AnalyticsConfig()

    /** The SDK's log settings; the SDK default: info and above, not in release builds. */
    var log: com.moengage.core.config.LogConfig = com.moengage.core.config.LogConfig()

    /** The analytics platform the SDK is integrated through; null when it is integrated directly. */
    var integrationPartner: Z9.d_2? = null
}
