/* CameraX's CameraCharacteristicsCompat under the renamed name. */
package cameracompat

/** A camera's characteristics, read through CameraX. */
typealias CharacteristicsCompat = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
