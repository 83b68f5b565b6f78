/*
 * Passes camera frames to an ML Kit barcode scanner and reports the first raw value it finds. A
 * volatile flag stops later frames after a hit, unless scanning is meant to continue.
 */
package imaging

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * Hands each camera frame to the ML Kit [scanner] and the first code it reads to [onResult].
 * Unless [keepScanning] is set, frames after the first result are dropped, so the page gets one
 * answer per scan.
 */
class FrameAnalyzer(
    private val scanner: BarcodeScanner,
    private val onResult: (String) -> Unit,
    private val keepScanning: Boolean,
) : ImageAnalysis.Analyzer {

    /**
     * Written in the success listener and read in analyze, which can run on different threads.
     */
    @Volatile
    private var done = false

    @androidx.annotation.OptIn(markerClass = [ExperimentalGetImage::class])
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // Frames without a media image, or frames arriving after a result, are closed right away.
        if (done || mediaImage == null) {
            image.close()
            return
        }
        // The frame stays open until ML Kit is finished with it; closing it lets the next one in.
        scanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { codes ->
                val value = codes.firstNotNullOfOrNull { it.rawValue }
                if (value != null && !done) {
                    // Stays false when keepScanning is set, so every later code is reported too.
                    done = !keepScanning
                    onResult(value)
                }
            }
            .addOnCompleteListener { image.close() }
    }
}
