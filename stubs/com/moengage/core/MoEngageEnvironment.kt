package com.moengage.core

/**
 * Stands in for the MoEngage SDK's environment choice. DEFAULT follows the app: test while the
 * app is debuggable, live otherwise.
 */
enum class MoEngageEnvironment {
    DEFAULT, LIVE, TEST,
}
