/*
 * Saves a DebuggerLogConfig's three fields under three keys of one SharedPreferences file, and get
 * rebuilds the config from them. save followed by get returns the same level, flag and expiry.
 */
package app.sync

import android.content.SharedPreferences
import com.moengage.core.internal.model.logging.DebuggerLogConfig

/**
 * The SDK debugger's log config of one instance, kept in the instance's preferences: the level
 * the debugger turned on, whether debug logging is on, and when it expires (-1 for never). A
 * config never saved reads as logging off.
 */
class DebuggerConfigStore(private val preferences: SharedPreferences) {

    /**
     * Missing keys fall back to level 0, logging off and expiry 0.
     */
    fun get(): DebuggerLogConfig = DebuggerLogConfig(
        preferences.getInt(LEVEL, 0),
        preferences.getBoolean(ENABLED, false),
        preferences.getLong(EXPIRY, 0L),
    )

    fun save(config: DebuggerLogConfig) {
        // All three keys change in one editor, so readers never see a partly applied config. apply
        // updates memory at once and writes to disk in the background.
        preferences.edit()
            .putInt(LEVEL, config.logLevel)
            .putBoolean(ENABLED, config.isLoggingEnabled)
            .putLong(EXPIRY, config.expiryTime)
            .apply()
    }

    private companion object {
        const val LEVEL = "debugger_log_level"
        const val ENABLED = "debugger_logging_enabled"
        const val EXPIRY = "debugger_expiry_time"
    }
}
