package com.moengage.pushbase.push

import app.push.Analytics
import core.model.serializers.SdkInstance

/**
 * Stands in for the MoEngage SDK's `PushMessageListener` (the SDK is not served), the callback
 * class an app extends to follow MoEngage pushes; the app registers none, so the push handler
 * reaches only the SDK instance it logs through.
 */
open class PushMessageListener {

    /** The default SDK instance. */
    val sdkInstance: SdkInstance
        get() = Analytics.defaultInstance!!
}
