package camera

import androidx.camera.core.SurfaceRequest

/**
 * Told when a surface request's transformation (rotation, crop) changes.
 */
interface TransformationListener {
    /** Applies the new transformation [info] to the outputs that depend on it. */
    fun applyRotation(info: SurfaceRequest.TransformationInfo)
}
