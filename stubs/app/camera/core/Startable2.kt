/*
 * Stands in for the camera library's capture result under its renamed name.
 */
package app.camera.core

import android.hardware.camera2.TotalCaptureResult

/** The [result] of a completed capture, when the camera gave one. */
class Startable2(@JvmField val result: TotalCaptureResult?)
