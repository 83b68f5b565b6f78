package com.moengage.core.internal.push.pushamp

import android.content.Context
import sdk.SdkCore

/**
 * Stands in for the MoEngage SDK's interface of its push-amplification module (the SDK is not
 * served). The core loads the module's implementation by name (pelrotro.PelroTroProvider); no
 * implementation is on this build's class path, so the core runs without one.
 */
interface PushAmpHandler {

    /** Starts the module for [sdkInstance]. */
    fun initialise(context: Context, sdkInstance: SdkCore)

    /** Drops what the module keeps for [sdkInstance]. */
    fun clearData(context: Context, sdkInstance: SdkCore)
}
