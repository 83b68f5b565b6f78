// Stands in for CameraX's ImageCapture under its obfuscated name.
package C

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor

/** Hands [G] on to [imageCapture]'s takePicture that saves to a file. */
class O_2(@JvmField val imageCapture: ImageCapture) {
    fun G(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        imageCapture.takePicture(options, executor, callback)
    }
}
