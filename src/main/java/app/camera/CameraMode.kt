package app.camera

/**
 * The camera the web page opened through barcodeScanner: [scannerMode] as the page sent it,
 * [onResult] takes the scanned code (or the captured photo) back to the page, and [onClose] shuts
 * the camera without a result.
 */
data class CameraMode(
    val scannerMode: String,
    val onResult: (String) -> Unit,
    val onClose: () -> Unit
)
