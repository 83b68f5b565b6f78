package com.moengage.core

import kotlinx.serialization.Serializable

/**
 * Stands in for the MoEngage SDK's environment choice. DEFAULT follows the app: test while the
 * app is debuggable, live otherwise.
 */
@Serializable
enum class MoEngageEnvironment {
    DEFAULT, LIVE, TEST,
}
