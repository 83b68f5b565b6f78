// Stands in for the bundled camera library's session configuration (the library keeps the shape it is called in internal).
package cameraimpl

import androidx.camera.core.impl.DeferrableSurface

/** A capture session's configuration: its [surfaces] and the [errorListeners] told of failures. */
class SurfaceSessionConfig(
    private val surfaces: List<DeferrableSurface>,
    @JvmField val errorListeners: List<SessionErrorListener>,
) {
    /** The surfaces the session draws to. */
    fun surfaces(): List<DeferrableSurface> = surfaces
}
