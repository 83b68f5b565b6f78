/* Stands in for CameraX's excluded-supported-sizes container under its renamed name: it names its camera. */
package correctors

/** Picks the output sizes to drop for the camera [cameraId]. */
class SizeExclusionCorrector(@JvmField val cameraId: String)
