package app.call.ui2

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import app.flow.internal.SyncStateEntity as SyncState
import tasks.TaskQueue

// When cameras "0" and "1" both exist, returns the id to skip if the other one already has the requested facing.
@Throws(CameraAccessExceptionCompat::class)
fun CameraManagerCompat.cameraIdToSkip(facing: Int?, availableIds: List<String>): String? {
    if (facing == null) return null
    // Both ids "0" and "1" must be present; otherwise nothing is skipped.
    val targetId = if (availableIds.contains("0") && availableIds.contains("1")) {
        when (facing) {
            // Facing 1 skips "1" only when "0" is back-facing, and facing 0 skips "0" only when
            // "1" is front-facing. The !! throws if LENS_FACING is not reported.
            1 -> if (getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_BACK) "1" else null
            0 -> if (getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT) "0" else null
            else -> null
        }
    } else null
    return targetId
}

internal fun TaskQueue.cancelAll() = cancel()

internal fun TaskQueue.pauseAll() = pause()

internal fun TaskQueue.stopAll() = stop()

/** Renders a SyncState's fields, showing only the size of activeChannelIds. */
fun SyncState.stringify(): String =
    "SyncState(" +
        "userId='$userId', " +
        "activeChannelIds.size=${activeChannelIds.size}, " +
        "lastSyncedAt=$lastSyncedAt, " +
        "rawLastSyncedAt=$rawLastSyncedAt, " +
        "markedAllReadAt=$markedAllReadAt" +
        ")"
