/* Plain stand-in for a renamed map controller that moves the camera (DispatchLambda kind 16). */
package app.map

import camera.StateHolder

/** Moves a map's camera by the updates it is given. */
fun interface MapController {
    fun moveCamera(update: StateHolder)
}
