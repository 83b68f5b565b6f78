package camera

import android.util.Size
import futures.ResultCompleter

/**
 * Stands in for CameraX's request for a preview surface under its renamed name: the [resolution]
 * asked for and the [completer] of the surface future; [cancel] marks the request cancelled.
 */
class SurfaceRequestHandle(val resolution: Size, val completer: ResultCompleter) {

    /** Whether the request was cancelled. */
    @Volatile
    var isCancelled: Boolean = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
