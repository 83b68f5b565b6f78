/*
 * Declared as a fun interface, so a lambda can be passed as one.
 */
package preview

import camera.SurfaceEvent

/**
 * Releases a preview surface once the camera has reported what it did with it.
 */
fun interface SurfaceReleaser {
    fun release(event: SurfaceEvent)
}
