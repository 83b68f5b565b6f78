// Stands in for the bundled camera library's camera state error (shrunk).
package cameracore

/** A camera error: its [code] and the [cause] that led to it. */
class CameraStateError(@JvmField val code: Int, @JvmField val cause: Throwable?)
