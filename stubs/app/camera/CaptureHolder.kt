/*
 * Stands in for the camera library's session callback of its camera control under its renamed
 * name: the listeners told of each capture result.
 */
package app.camera

import android.hardware.camera2.TotalCaptureResult

/** Holds the [listeners] told of each capture result. */
class CaptureHolder {
    @JvmField
    val listeners: MutableSet<CaptureListener> = HashSet()
}

/** Told of a capture result; returns true once it needs no more. */
fun interface CaptureListener {
    fun onCaptureResult(result: TotalCaptureResult?): Boolean
}
