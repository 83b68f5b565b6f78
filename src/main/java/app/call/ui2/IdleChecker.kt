/*
 * Parses each point's offset timestamp to epoch milliseconds, takes the newest point as the
 * reference and then tests the distance of every point in the window.
 */
package app.call.ui2

import android.location.Location
import app.tracking.TrackingLocationEntity
import java.time.OffsetDateTime

/**
 * Tells from the recent tracking points whether the device stood still: every point taken in the
 * last [windowMs] before the newest one lies within [thresholdMeters] of the newest point.
 */
object IdleChecker {

    fun isIdle(
        thresholdMeters: Float,
        windowMs: Long,
        trackingLocations: List<TrackingLocationEntity>
    ): Boolean {
        if (trackingLocations.isEmpty()) return false
        // A malformed timeStamp makes OffsetDateTime.parse throw, so one bad point fails the whole
        // check.
        val timed = trackingLocations.map { OffsetDateTime.parse(it.timeStamp).toInstant().toEpochMilli() to it }
        val (newestTime, newest) = timed.maxBy { it.first }
        val distance = FloatArray(1)
        // The newest point is always in the window at distance 0, so a threshold of 0 gives false.
        // For example, with a 5000 ms window and the newest point at 10000, only points from 5000
        // on are tested.
        return timed.filter { newestTime - it.first <= windowMs }.all { (_, point) ->
            Location.distanceBetween(newest.latitude, newest.longitude, point.latitude, point.longitude, distance)
            distance[0] < thresholdMeters
        }
    }
}
