package app.call.ui2

/**
 * Outcome of the device security check (app.compose6.SecurityChecker), kept for the rest of the
 * process. Every flag starts false and is rewritten each time the check runs.
 */
object SecurityFlags {

    /** The RASP checker reported an emulator. */
    @JvmField
    var emulatorDetected: Boolean = false

    /** Neither an emulator nor a debugger was found and developer settings are off. */
    @JvmField
    var secure: Boolean = false

    /** The RASP checker reported an attached or waiting debugger, or a debuggable app. */
    @JvmField
    var debuggerEnabled: Boolean = false

    /** Settings.Global "development_settings_enabled" is 1. */
    @JvmField
    var developerSettingsEnabled: Boolean = false

    /** Settings.Global "adb_enabled" is 1. */
    @JvmField
    var adbEnabled: Boolean = false

    /** The last check found the device secure, so the logged-in app may be used. */
    val accessGranted: Boolean get() = secure

    /** The debugger flag, as the device_protect report names it. */
    val debugMode: Boolean get() = debuggerEnabled

    /** The emulator flag, as the device_protect report names it. */
    val emulator: Boolean get() = emulatorDetected

    /** The developer settings flag, as the device_protect report names it. */
    val developerMode: Boolean get() = developerSettingsEnabled

    /** The other developer mode indicator of the report: adb (USB debugging) is on. */
    val developerIndicator: Boolean get() = adbEnabled
}
