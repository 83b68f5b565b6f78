package com.moengage.core.internal.push.base

import android.content.Context
import sdk.SdkCore

/**
 * Stands in for the MoEngage SDK's interface of its push base module (the SDK is not served). The
 * core reaches the module through PushManager.b; the app bundles no push module, so it is null.
 */
interface PushBaseHandler {

    /** Starts the module for [sdkInstance]. */
    fun initialise(context: Context, sdkInstance: SdkCore)

    /** Drops what the module keeps for [sdkInstance]. */
    fun clearData(context: Context, sdkInstance: SdkCore)
}
