/*
 * Models the camera screen's purpose: scanning codes with a given scanner or capturing one photo,
 * each reporting through result and close callbacks.
 */
package camera

import com.google.mlkit.vision.barcode.BarcodeScanner

/**
 * What the camera screen was opened for. Each mode hands its result back through [onResult] and
 * closes without one through [onClose].
 */
sealed interface CameraMode {
    /**
     * Receives a scanned code, or a captured photo as a data URL.
     */
    val onResult: (String) -> Unit
    /**
     * Called when the screen closes without a result.
     */
    val onClose: () -> Unit
}

/** Reads codes from the preview with [scanner]. */
class ScanCameraMode(
    val scanner: BarcodeScanner,
    override val onResult: (String) -> Unit,
    override val onClose: () -> Unit,
) : CameraMode

/** Takes one photo; the result is the photo as a data URL. */
class CaptureCameraMode(
    override val onResult: (String) -> Unit,
    override val onClose: () -> Unit,
) : CameraMode

/** What the camera is doing, shown by the overlays. */
sealed interface CameraStatus {
    /** Waiting for a code or for the shutter. */
    object Idle : CameraStatus
}
