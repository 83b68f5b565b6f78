package util

import android.content.Context
import core.model.serializers.SdkInstance
import utils.CoreUtils

/** True when the instance's settings have the SDK on. */
fun Context.isSdkEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.settings.isSdkEnabled

/** True when the user lets the app post notifications, so push may be used. */
fun Context.isPushAllowed(sdkInstance: SdkInstance): Boolean = CoreUtils.hasPushPermission(this)

/** The push module follows the SDK's own switch in the settings (on in the start-up settings). */
fun isPushModuleEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.settings.isSdkEnabled
