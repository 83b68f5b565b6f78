package util

import android.content.Context
import app.call.ui.ContextUtils
import app.worker.DeviceIdentity
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's checks of an instance and the app under their renamed name,
 * handed on to the tree: the SDK's switch in the instance's settings, ContextUtils and
 * DeviceIdentity.
 */
object SdkChecks {

    /** Whether the app is debuggable. */
    fun isDebuggable(context: Context): Boolean = ContextUtils.isDebuggable(context)

    /** The app's version. */
    fun loadAppInfo(context: Context): DeviceIdentity.AppVersion = DeviceIdentity.getAppVersion(context)

    /** Whether the SDK is on for [sdkInstance]. */
    fun isSdkEnabled(context: Context, sdkInstance: SdkCore): Boolean = context.isSdkEnabled(sdkInstance)

    /** Whether [sdkInstance] may keep data: only while the SDK is on for it. */
    fun isStorageAllowed(context: Context, sdkInstance: SdkCore): Boolean = context.isSdkEnabled(sdkInstance)

    /** Whether push tokens may be tracked for [sdkInstance]: only while the SDK is on for it. */
    fun isTokenTrackingAllowed(sdkInstance: SdkCore): Boolean = sdkInstance.settings.isSdkEnabled
}
