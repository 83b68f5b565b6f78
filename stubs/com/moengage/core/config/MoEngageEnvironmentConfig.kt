package com.moengage.core.config

import com.moengage.core.MoEngageEnvironment

/**
 * Stands in for the MoEngage SDK's environment setting of its init configuration.
 */
class MoEngageEnvironmentConfig(val environment: MoEngageEnvironment = MoEngageEnvironment.DEFAULT)
