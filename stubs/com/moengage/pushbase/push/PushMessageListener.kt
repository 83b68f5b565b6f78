package com.moengage.pushbase.push

/**
 * Stands in for the MoEngage SDK's `PushMessageListener` (the SDK is not served), the callback
 * class an app extends to follow MoEngage pushes; the app registers none, so no member is called
 * yet.
 */
open class PushMessageListener
