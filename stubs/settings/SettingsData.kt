// Stands in for the bundled crash reporter's settings (shrunk).
package settings

/**
 * The crash reporter's settings: when they expire, their version and cache duration (seconds),
 * whether reports and ANRs are collected, and the session limits.
 */
class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
)
