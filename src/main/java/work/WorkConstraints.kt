/*
 * Converts constraint values as callers hold them into WorkManager Constraints. The integer
 * network type is mapped to a NetworkType, and content triggers are filtered by their type. When
 * the request spec carries a platform network request, that request is added through
 * Constraints.Builder with the same type.
 */
package work

import androidx.work.Constraints
import androidx.work.NetworkType
import network.NetworkRequestSpec

/**
 * The constraints of a work request as the callers pass them: the network type as its position
 * in [NetworkType] plus one (0 for none), and content-URI triggers as plain objects.
 */
class WorkConstraints(
    private val networkRequest: NetworkRequestSpec,
    private val networkType: Int,
    private val requiresCharging: Boolean,
    private val requiresDeviceIdle: Boolean,
    private val requiresBatteryNotLow: Boolean,
    private val requiresStorageNotLow: Boolean,
    private val contentTriggerUpdateDelayMillis: Long,
    private val contentTriggerMaxDelayMillis: Long,
    private val contentUriTriggers: Set<Any?>,
) {
    /** These constraints as WorkManager's. */
    fun toConstraints(): Constraints {
        // Both 0 and 1 give NOT_REQUIRED, and 2 gives entries[1], which is CONNECTED. A negative
        // value, or one past the enum's size, throws IndexOutOfBoundsException.
        val type = if (networkType == 0) NetworkType.NOT_REQUIRED else NetworkType.entries[networkType - 1]
        // Elements of the trigger set that are not ContentUriTrigger are dropped without error.
        val constraints = Constraints(
            type,
            requiresCharging,
            requiresDeviceIdle,
            requiresBatteryNotLow,
            requiresStorageNotLow,
            contentTriggerUpdateDelayMillis,
            contentTriggerMaxDelayMillis,
            contentUriTriggers.filterIsInstance<Constraints.ContentUriTrigger>().toSet(),
        )
        // Without a request the plain constraints are returned; with one, the builder copies them
        // and adds the request.
        val request = networkRequest.request ?: return constraints
        return Constraints.Builder(constraints).setRequiredNetworkRequest(request, type).build()
    }
}
