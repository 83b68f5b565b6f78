/*
 * Holds an SDK instance's settings: the enabled switch, the sync interval and the log settings,
 * with fixed answers for compression, identifier tracking and crash upload. Instances are
 * immutable; create and of build them, and withLogSettings returns a copy. Each read of a fixed
 * property builds a new object.
 */
package sdkstate

import settings.LogSettings

/**
 * Settings an analytics SDK instance starts with, before the server sends its own: the SDK is
 * enabled, and data is synced every [syncIntervalSeconds] seconds.
 */
class StateDefaults private constructor(
    val isSdkEnabled: Boolean,
    val syncIntervalSeconds: Long,
    /** The instance's log settings; logging is off until the debugger or the server turns it on. */
    val logSettings: LogSettings = LogSettings(0, false),
) {
    /**
     * The constructor is private, so these factories are the only way in. Both leave the log
     * settings at their off default, and create's 3600 seconds is one hour.
     */
    companion object {
        /** The start-up settings. */
        @JvmStatic
        fun create(): StateDefaults = StateDefaults(isSdkEnabled = true, syncIntervalSeconds = 3600L)

        /** Settings with the SDK switched as [isSdkEnabled] and syncs every [syncIntervalSeconds]. */
        @JvmStatic
        fun of(isSdkEnabled: Boolean, syncIntervalSeconds: Long): StateDefaults =
            StateDefaults(isSdkEnabled, syncIntervalSeconds)
    }

    /** These settings with [logSettings] in place of the current log settings. */
    fun withLogSettings(logSettings: LogSettings): StateDefaults =
        StateDefaults(isSdkEnabled, syncIntervalSeconds, logSettings)

    /** Request bodies are gzip-compressed only when the server's settings say so; these don't. */
    val isGzipEnabled: Boolean
        get() = false

    /** Which user identifiers are tracked; the start-up settings track none. */
    val tracking: IdentifierTracking
        get() = IdentifierTracking(emptySet())

    /** The names of the user identifiers the SDK tracks (for one, "uid"). */
    class IdentifierTracking(val identifierKeys: Set<String>)

    /** Whether stored crash logs are uploaded; the start-up settings have it on. */
    val crashConfig: CrashConfig
        get() = CrashConfig(isEnabled = true)
}
