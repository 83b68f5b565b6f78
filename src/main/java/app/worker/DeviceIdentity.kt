/*
 * Reads device and app facts from the package manager. get tells a TV apart from other devices by
 * the leanback feature. getAppVersion reads the installed package's version and falls back to 0
 * and "" on failure.
 */
package app.worker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * What the analytics SDK reports about the device: the operating system and, on TVs, the OS type.
 */
class DeviceIdentity(val os: String, val osType: String?) {

    /** The app's version code and name. */
    class AppVersion(val versionCode: Int, val versionName: String)

    companion object {
        /** This device's identity; a TV reports the "ANDROID_TV" OS type. */
        fun get(context: Context): DeviceIdentity {
            // Android TV devices declare FEATURE_LEANBACK, so phones and tablets get a null
            // osType.
            val isTv = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            return DeviceIdentity("ANDROID", if (isTv) "ANDROID_TV" else null)
        }

        /** The installed app's version, or 0 and "" when the package cannot be read. */
        @Suppress("DEPRECATION")
        fun getAppVersion(context: Context): AppVersion = try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionCode is deprecated from API 28; longVersionCode is used there, and toInt
            // keeps only its low 32 bits, dropping any major version part.
            val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
            AppVersion(code, info.versionName ?: "")
        } catch (e: PackageManager.NameNotFoundException) {
            // The fallback spares callers from handling the exception when the lookup fails.
            AppVersion(0, "")
        }
    }
}
