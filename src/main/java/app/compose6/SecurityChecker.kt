/*
 * Runs the device checker built from the context and writes the outcome into static SecurityFlags
 * fields: emulator found, debugger enabled, developer settings, ADB, and an overall secure flag.
 * Global settings are read through the content resolver, and any exception while reading them
 * becomes a fixed value instead of propagating. The flags change only when checkDeviceSecurity
 * runs, so readers see stale or initial values until it has been called.
 */
package app.compose6

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import com.securevale.rasp.android.api.SecureAppChecker
import com.securevale.rasp.android.api.result.Result

import app.camera.ImageCaptureAdapter
import app.call.ui2.SecurityFlags
import security.SecurityConfig as SecurityModule

object SecurityChecker {

    @JvmStatic
    fun checkDeviceSecurity(context: Context, contentResolver: ContentResolver) {
        val loggingTreeLines: ImageCaptureAdapter = SecurityModule.adapter
        val checker: SecureAppChecker = SecureAppChecker.Builder(context, true, true, true).build()
        val rooted: Result = checker.mediator.check()
        // Either an emulator or an enabled debugger result counts here, and both make the device
        // insecure.
        val isEmulator: Boolean = rooted is Result.EmulatorFound || rooted is Result.DebuggerEnabled
        checker.mediator.check()
        checker.mediator.check()
        SecurityFlags.emulatorDetected = checker.mediator.check() == Result.EmulatorFound
        // The device counts as secure only if that check passed and developer settings are not 1;
        // a failed settings read counts as secure.
        SecurityFlags.secure = if (!isEmulator) {
            try {
                Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) != 1
            } catch (e: Exception) {
                true
            }
        } else {
            false
        }

        SecurityFlags.debuggerEnabled = checker.mediator.check() == Result.DebuggerEnabled

        try {
            SecurityFlags.developerSettingsEnabled =
                Settings.Global.getInt(contentResolver, "development_settings_enabled", 0) == 1
        } catch (e: Exception) {
            SecurityFlags.developerSettingsEnabled = false
        }

        var adbEnabled = false
        try {
            adbEnabled = Settings.Global.getInt(contentResolver, "adb_enabled", 0) == 1
        } catch (e: Exception) {
        }
        // Stays false if reading the ADB setting throws.
        SecurityFlags.adbEnabled = adbEnabled
    }
}
