package app.call.ui

import android.content.Context
import sdk.SdkCore

/** Stands in for the MoEngage SDK's core checks under their obfuscated name, read from the instance's state. */
object t5_2 {
    /** Whether the SDK is enabled for [sdkInstance] by its current settings. */
    @JvmStatic
    fun u(context: Context, sdkInstance: SdkCore): Boolean = sdkInstance.config.isSdkEnabled

    /** Whether [sdkInstance] was set up with a workspace (app) id, which its requests need. */
    @JvmStatic
    fun q(sdkInstance: SdkCore): Boolean = sdkInstance.initConfig.appId.isNotBlank()

    /** Whether [sdkInstance] has finished its start-up, so its storage and requests can be used. */
    @JvmStatic
    fun w(context: Context, sdkInstance: SdkCore): Boolean = sdkInstance.initialised

    /** The SHA-256 of [text] in hex, as a sent crash trace is recorded (app.sync.CrashLogStore). */
    @JvmStatic
    fun n(text: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
