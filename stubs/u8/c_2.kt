package u8

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.provider.FontsContractCompat

/**
 * Stands in for a bundled callback holder under its obfuscated name: [Y] is what it was made for
 * ([kind] names the use); as a font request callback it takes the font request's result, and as
 * a photo save callback (kind 9) it tells [Y], an [I4.f_2], of the saved photo.
 */
open class c_2(@JvmField val kind: Int, @JvmField val Y: Any?) : FontsContractCompat.FontRequestCallback(),
    ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        (Y as I4.f_2).a(outputFileResults.savedUri)
    }

    override fun onError(exception: ImageCaptureException) {
        (Y as I4.f_2).a(null)
    }
}
