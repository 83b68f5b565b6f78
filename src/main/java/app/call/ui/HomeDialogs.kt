package app.call.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.CameraMode
import app.file.FilePickerData
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.renbevan.apo.R
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The overlays of the home screen that hosts the web app: the camera the page opens for a barcode,
 * the file picker, the loading overlay and the "no WebView" popup.
 */

/**
 * Opens the system file picker for [filePickerData] at once; the picked file (or null) goes to its
 * onResult, then [onClose] closes the picker.
 */
@Composable
fun FilePickerDialog(filePickerData: FilePickerData, onClose: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        filePickerData.onResult(uri)
        onClose()
    }
    LaunchedEffect(filePickerData) { launcher.launch(filePickerData.mimeType) }
}

/**
 * The full-screen back camera for [cameraMode]: ML Kit reads barcodes from the preview and the
 * first code found goes to the mode's onResult; back or the close button closes it without one.
 */
@Composable
fun cameraModeRoute(cameraMode: CameraMode) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val providerFuture = remember { ProcessCameraProvider.getInstance(context) }
    val delivered = remember(cameraMode) { AtomicBoolean(false) }
    BackHandler(onBack = cameraMode.onClose)
    DisposableEffect(cameraMode) {
        onDispose { if (providerFuture.isDone) providerFuture.get().unbindAll() }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { viewContext ->
                val previewView = PreviewView(viewContext)
                val executor = ContextCompat.getMainExecutor(viewContext)
                val scanner = BarcodeScanning.getClient()
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(executor) { frame ->
                    val image = frame.image
                    if (image == null || delivered.get()) {
                        frame.close()
                    } else {
                        scanner.process(InputImage.fromMediaImage(image, frame.imageInfo.rotationDegrees))
                            .addOnSuccessListener { codes ->
                                val code = codes.firstNotNullOfOrNull { it.rawValue }
                                // Frames in flight may find the code again; only the first is sent.
                                if (code != null && delivered.compareAndSet(false, true)) {
                                    cameraMode.onResult(code)
                                }
                            }
                            .addOnCompleteListener { frame.close() }
                    }
                }
                providerFuture.addListener({
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    provider.unbindAll()
                    provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }, executor)
                previewView
            },
            modifier = Modifier.fillMaxSize()
        )
        IconButton(onClick = cameraMode.onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
    }
}

/** A dimmed full-screen overlay with a spinner, shown while the web app loads. */
@Composable
fun LoadingOverlay() {
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * A popup with [title] and [desc]: [confirmAction] closes it, [dismissAction] runs the offered way
 * out (for the missing WebView: its Play Store page).
 */
@Composable
fun ConfirmPopup(title: String, desc: String, dismissAction: () -> Any?, confirmAction: () -> Any?) {
    AlertDialog(
        onDismissRequest = { confirmAction() },
        title = { Text(title) },
        text = { Text(desc) },
        confirmButton = {
            TextButton(onClick = { dismissAction() }) { Text(stringResource(R.string.popup_confirm_install)) }
        },
        dismissButton = {
            TextButton(onClick = { confirmAction() }) { Text(stringResource(R.string.cta_close)) }
        }
    )
}
