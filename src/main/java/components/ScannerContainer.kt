/*
 * Runs a live camera barcode scanner in Compose. Remembered objects hold one analysis thread, an
 * ML Kit detector and an ImageAnalysis use case that feeds frames to it. Once the camera provider
 * is ready, the PreviewView binds the preview and the analysis to the lifecycle. Results reach
 * request.onResult from the detector's success listener, and a DisposableEffect frees the camera,
 * detector and thread.
 */
package components

import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import scanmode.ScanMode
import scanner.ScannerRequest

/**
 * Full-screen camera scanner: shows the back camera's preview, decodes each frame with ML Kit and
 * hands every decoded value to the request's callback. [overlay] is drawn over the preview and
 * [background] under it; back closes the scanner through the request's navigator.
 */
@androidx.annotation.OptIn(ExperimentalGetImage::class)
@Composable
fun ScannerContainer(
    request: ScannerRequest,
    overlay: @Composable () -> Unit,
    background: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // One analysis thread and one detector for as long as the scanner is shown.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // The detector is keyed on request.mode, so a different mode builds a new one, and analysis,
    // keyed on the detector, is rebuilt with it.
    val detector = remember(request.mode) {
        // The when must cover every ScanMode to compile as a value; BARCODE asks for all barcode
        // formats.
        val formats = when (request.mode) {
            ScanMode.BARCODE -> Barcode.FORMAT_ALL_FORMATS
        }
        BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build())
    }
    val analysis = remember(detector) {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { useCase ->
                useCase.setAnalyzer(executor) { proxy ->
                    val media = proxy.image
                    // A proxy without an image is closed at once, because an unclosed proxy holds
                    // back further frames.
                    if (media == null) {
                        proxy.close()
                    } else {
                        // The frame is released only after ML Kit is done with it, so the
                        // analyser receives the next frame only then.
                        detector.process(InputImage.fromMediaImage(media, proxy.imageInfo.rotationDegrees))
                            .addOnSuccessListener { barcodes ->
                                barcodes.firstNotNullOfOrNull { it.rawValue }?.let(request.onResult)
                            }
                            .addOnCompleteListener { proxy.close() }
                    }
                }
            }
    }
    val providerFuture = remember { ProcessCameraProvider.getInstance(context) }

    // While this is composed, back is intercepted and pops the request's navigator instead of the
    // default handling.
    BackHandler { request.navigator.popBackStack() }

    Box(modifier = Modifier.fillMaxSize()) {
        background()
        AndroidView(
            factory = { viewContext ->
                PreviewView(viewContext).also { previewView ->
                    providerFuture.addListener(
                        {
                            // This runs on the main executor once the provider is ready, so get()
                            // returns without blocking.
                            val provider = providerFuture.get()
                            val preview = Preview.Builder().build()
                            preview.setSurfaceProvider(previewView.surfaceProvider)
                            // unbindAll first drops any use cases bound to the provider before, so
                            // only this preview and analysis stay attached.
                            provider.unbindAll()
                            // Binding to the lifecycle owner lets CameraX start and stop the back
                            // camera with that lifecycle.
                            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                        },
                        ContextCompat.getMainExecutor(viewContext),
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        overlay()
    }

    // Leaving the screen releases the camera, the detector and the analysis thread.
    DisposableEffect(Unit) {
        onDispose {
            // get() runs only on a finished future, so disposal never blocks; shutdown lets queued
            // analyses finish but accepts no new ones.
            if (providerFuture.isDone) providerFuture.get().unbindAll()
            detector.close()
            executor.shutdown()
        }
    }
}
