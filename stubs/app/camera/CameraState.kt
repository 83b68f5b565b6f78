/* Plain stand-in for maps-compose's camera position state under a renamed name (DispatchLambda kind 16). */
package app.camera

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.CameraPosition

/**
 * A map camera's state: the [controller] of the map once one is attached, and under [lock] the
 * [pendingPosition] to move to when it is.
 */
class CameraState {
    val lock = Any()
    val controller = mutableStateOf<Any?>(null)
    val pendingPosition = mutableStateOf<CameraPosition?>(null)
}
