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
}
