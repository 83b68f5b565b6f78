/*
 * Stands in for the camera library's per-use-case attach record under its renamed name.
 */
package app.camera.core

/** Whether a use case is [attached] to the camera and whether it is [active]. */
class AttachInfo {
    @JvmField
    var attached: Boolean = false

    @JvmField
    var active: Boolean = false
}
