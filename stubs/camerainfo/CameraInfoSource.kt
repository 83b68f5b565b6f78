/* CameraX's CameraInfoInternal under the renamed name. */
package camerainfo

/** What CameraX knows about one camera. */
typealias CameraInfoSource = androidx.camera.core.impl.CameraInfoInternal
