/*
 * Writes a location tracking config into the "environments" preferences, falling back to the
 * default config when the result is a failure.
 */
package app.home

import android.content.Context
import app.animation.orZero
import app.util.toFloatOrZero
import com.renbevan.apo.data.model.LocationTrackConfigModel

internal fun saveLocationConfig(
    context: Context,
    result: Result<LocationTrackConfigModel>,
) {
    // getOrThrow cannot throw here, because isSuccess was checked first.
    val config = if (result.isSuccess) {
        result.getOrThrow()
    } else {
        LocationTrackConfigModel.default()
    }

    // Each value passes through orZero or toFloatOrZero before being stored; apply updates the
    // in-memory preferences at once and writes to disk in the background.
    context.applicationContext
        .getSharedPreferences("environments", Context.MODE_PRIVATE)
        .edit()
        .putInt("time_interval_location", config.timeIntervalLocation.orZero())
        .putInt("time_batch_location", config.timeBatchLocation.orZero())
        .putInt("min_idle_duration", config.minIdleDuration.orZero())
        .putFloat("min_idle_distance", config.minIdleDistance.toFloatOrZero())
        .putFloat("distance_threshold", config.distanceThreshold.toFloatOrZero())
        .putInt("max_row_batch", config.maxRowsBatch.orZero())
        .apply()
}
