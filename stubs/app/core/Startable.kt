/*
 * Stands in for the camera library's capture callback under its renamed name.
 */
package app.core

import app.camera.core.Startable2

/** Told how a capture request ended. */
interface Startable {
    /** The capture completed with [result]. */
    fun onComplete(result: Startable2)

    /** The capture failed with [failure]. */
    fun onFailure(failure: CoreStateRef)
}
