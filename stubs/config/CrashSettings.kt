package config

import core.model.serializers.FeatureFlags
import session.SessionSettings

/*
 * Stand-ins for the bundled crash reporter's settings model under its shrunk names: the parsed
 * settings and the boot-time clock that its intervals are measured on.
 */

/**
 * The crash reporter's settings: when they expire ([expiresAtMillis]), the session limits, the
 * feature switches, and the on-demand upload rate and back-off.
 */
class AppSettings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionSettings: SessionSettings,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)

/** A clock of the time since boot, for intervals that the wall clock must not move. */
interface ElapsedClock {
    /** The milliseconds since boot. */
    fun elapsedRealtime(): Long
}
