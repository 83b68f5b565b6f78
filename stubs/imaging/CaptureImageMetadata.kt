/*
 * Stands in for CameraX's image info that carries a camera capture result
 * (CameraCaptureResultImageInfo), under its renamed name.
 */
package imaging

import capture.CaptureMetadata

/** The metadata of an image taken with [captureResult]. */
class CaptureImageMetadata(@JvmField val captureResult: CaptureMetadata)
