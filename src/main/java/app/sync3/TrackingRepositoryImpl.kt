/*
 * Saves GPS fixes as unsynced rows, uploads them thinned and in batches, replays queued driver
 * activity events one at a time, and judges whether the device is idle from recent fixes, all
 * through the injected LocationSyncRepository. Location sync reads every unsynced row, drops fixes
 * too close to the last kept one, sends the rest in chunks, and marks the rows synced only after
 * every chunk succeeds. Activity sync reads and sends its rows inside a mutex, so overlapping
 * calls cannot pick up the same unsynced events.
 */
package app.sync3

import android.location.Location
import app.call.ui2.IdleChecker
import app.driver.dto.DriverActivityEventRequest
import app.driver.dto.DriverLocationBatchRequest
import app.driver.dto.DriverLocationItem
import app.media.bridge.ErrorUtils
import app.prefs.AppPrefsUtil
import app.service2.LocationSyncRepository
import app.tracking.TrackingLocationEntity
import kotlinx.coroutines.sync.withLock

class TrackingRepositoryImpl(
    override val database: LocationSyncRepository
) : TrackingRepository {

    /**
     * Guards only syncDriverActivities; no other method here takes this lock.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()

    override suspend fun saveLocation(
        location: Location,
        tripId: String,
        shipmentNumber: String,
        storeCode: String
    ): Result<Unit> {
        return try {
            // The timestamp is the wall clock at save time, not the fix's own time.
            val trackingLocationEntity = TrackingLocationEntity(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = location.accuracy,
                speed = location.speed,
                heading = location.bearing,
                timeStamp = IsoDateFormatter.formatIsoDate(System.currentTimeMillis()),
                tripId = tripId,
                shipmentNumber = shipmentNumber,
                storeCode = storeCode,
                isSynced = false,
                id = 0L
            )
            database.insertTrackingLocation(trackingLocationEntity)
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures from the insert come back as a failed Result instead of being thrown.
            Result.failure(e)
        }
    }

    override suspend fun sendDriverActivity(
        driverId: String,
        request: DriverActivityEventRequest
    ): Result<Unit> {
        return database.uploadLocation(driverId, request)
    }

    override suspend fun syncDriverActivities(driverId: String): Result<Unit> {
        mutex.withLock {
            // Sorted oldest first so the server gets events in order; a stop partway leaves only
            // the newer events unsent.
            val unsyncedActivities = database.getUnsyncedDriverActivities()
                .sortedBy { it.timestamp }
            if (unsyncedActivities.isEmpty()) return Result.success(Unit)
            
            val syncedIds = mutableListOf<Long>()
            val failedIds = mutableListOf<Long>()
            var networkCancellation: Throwable? = null
            for (activity in unsyncedActivities) {
                val requestBody = DriverActivityEventRequest(
                    eventType = activity.activityType,
                    timestamp = activity.timestamp,
                    shipmentNo = activity.shipmentNumber ?: "",
                    tripId = activity.tripId ?: "",
                    storeCode = activity.storeCode,
                    longitude = activity.longitude,
                    latitude = activity.latitude
                )
                val result = sendDriverActivity(driverId, requestBody)
                if (result.isSuccess) {
                    syncedIds.add(activity.id)
                } else {
                    val error = result.exceptionOrNull()
                    // A cancellation stops the loop and leaves the remaining events unsynced for a
                    // later call, while any other failure skips just that event and moves on.
                    if (ErrorUtils.isCancellation(error)) {
                        networkCancellation = error
                        break
                    }
                    failedIds.add(activity.id)
                }
            }
            // Successes are written before any failure is returned, so they are not sent again.
            // For example, with five events where the third fails with an ordinary error, the
            // other four are marked and the message says 1 event failed.
            if (syncedIds.isNotEmpty()) {
                database.markDriverActivitiesSynced(syncedIds)
            }
            if (networkCancellation != null) {
                return Result.failure(networkCancellation)
            }
            if (failedIds.isNotEmpty()) {
                return Result.failure(Exception("Failed to sync ${failedIds.size} driver activity events"))
            }
            return Result.success(Unit)
        }
    }

    override suspend fun syncTrackingLocations(
        driverId: String,
        tripId: String,
        minIdleDistance: Float,
        batchSize: Int
    ): Result<Unit> {
        return try {
            val trackingLocations = database.unsyncedLocations()
            if (trackingLocations.isEmpty()) {
                return Result.success(Unit)
            }

            val assignmentSummariesToSync = filterByDistance(trackingLocations, minIdleDistance)
            if (assignmentSummariesToSync.isEmpty()) {
                markLocationsSynced(trackingLocations)
                return Result.success(Unit)
            }

            // For example, 250 kept fixes with batchSize 100 give chunks of 100, 100 and 50. A
            // batchSize of zero or less makes chunked throw, and the catch below turns that into a
            // failure.
            val batches = assignmentSummariesToSync.chunked(batchSize)

            for (batch in batches) {
                val data = batch.map {
                    DriverLocationItem(
                        longitude = it.longitude,
                        latitude = it.latitude,
                        accuracy = it.accuracy,
                        speed = it.speed,
                        heading = it.heading,
                        tripId = it.tripId.orEmpty(),
                        shipmentNo = it.shipmentNumber.orEmpty(),
                        storeCode = it.storeCode.orEmpty(),
                        timestamp = it.timeStamp
                    )
                }
                val request = DriverLocationBatchRequest(tripId, ArrayList(data))

                val result = database.uploadLocationEvent(driverId, request)

                // The method returns at the first failed chunk. Chunks sent before it stay
                // uploaded, but no rows are marked, so those fixes are sent again on the next
                // call.
                if (result.isFailure) {
                    val error = result.exceptionOrNull()
                    if (ErrorUtils.isCancellation(error)) {
                        return Result.failure(error!!)
                    }
                    return Result.failure(error ?: Exception("Unknown"))
                }
            }

            // Every fetched row is marked, including those dropped by the distance filter, so
            // thinned-out fixes are not considered again.
            markLocationsSynced(trackingLocations)
            Result.success(Unit)
        } catch (e: Exception) {
            ErrorUtils.isCancellation(e)
            Result.failure(e)
        }
    }

    override suspend fun isDeviceIdle(idleDurationSeconds: Int): Result<Boolean> {
        return try {
            // For example, 60 seconds gives windowMs 60000, and fixes are read from 65000 ms
            // before now.
            val windowMs = idleDurationSeconds.toLong() * 1000L
            val fromTime = System.currentTimeMillis() - (5000L + windowMs) // 5-second grace period
            val trackingLocations = database.getTrackingLocations(fromTime)
            
            // With no fixes in the window, the device is reported as not idle.
            if (trackingLocations.isEmpty()) {
                Result.success(false)
            } else {
                // A missing minIdleDistance falls back to 0, and the threshold is raised to at
                // least 1 meter.
                val config = with(AppPrefsUtil) { database.context.locationTrackConfig }
                val isIdle = IdleChecker.isIdle(
                    thresholdMeters = (config.minIdleDistance ?: 0f).coerceAtLeast(1f),
                    windowMs = windowMs,
                    trackingLocations = trackingLocations
                )
                Result.success(isIdle)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun clearTrackingLocations() {
        database.clearTrackingLocations()
    }

    override suspend fun clearDriverActivities() {
        database.clearDriverActivities()
    }

    /**
     * Keeps the first fix, then each fix at least minIdleDistance meters from the last kept one,
     * not from its direct neighbour. For example, with points at 0, 3, 6 and 12 m along a line and
     * a minimum of 5, the result is 0, 6 and 12. A minimum of zero or less keeps every fix.
     */
    override fun filterByDistance(
        locations: List<TrackingLocationEntity>,
        minIdleDistance: Float
    ): List<TrackingLocationEntity> {
        if (locations.isEmpty()) return emptyList()

        val result = mutableListOf<TrackingLocationEntity>()
        var lastSaved = locations.first()
        result.add(lastSaved)

        for (i in 1 until locations.size) {
            val current = locations[i]
            val distance = FloatArray(1)

            Location.distanceBetween(
                lastSaved.latitude,
                lastSaved.longitude,
                current.latitude,
                current.longitude,
                distance
            )

            if (distance[0] >= minIdleDistance) {
                result.add(current)
                lastSaved = current
            }
        }
        return result
    }

    /**
     * Writes back copies flagged as synced; the other fields, including id, stay as they were
     * read.
     */
    override suspend fun markLocationsSynced(locations: List<TrackingLocationEntity>) {
        val updatedLocations = locations.map { it.copy(isSynced = true) }
        database.updateTrackingLocations(updatedLocations)
    }
}
