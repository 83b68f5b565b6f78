/*
 * Composes the home screen's overlays around the hosted web app: a system file picker, the camera
 * or barcode route, a dimmed loading spinner and a two-button popup. The picker and the camera
 * take their result and close callbacks from the data objects they are given and report through
 * them. The overlay and the popup only draw and forward taps.
 */
package app.call.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.content.pm.PackageManager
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
import app.camera.CameraMode
import camera.CaptureCameraMode
import camera.ScanCameraMode
import devicecamera.CameraStandIn
import app.file.FilePickerData
import com.renbevan.apo.R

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
    // The launcher must be registered during composition, before launch is called; a cancelled
    // pick delivers a null uri, which is still passed on before the picker closes.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        filePickerData.onResult(uri)
        onClose()
    }
    // Keyed on filePickerData, the picker opens once per request object; recomposition with the
    // same object does not reopen it.
    LaunchedEffect(filePickerData) { launcher.launch(filePickerData.mimeType) }
}

/**
 * The camera the page opened, on the app's camera screen (CameraScreen): "capture" takes one
 * photo, any other mode reads barcodes with ML Kit. The first result goes to the mode's onResult;
 * back or the close button closes it without one. On a device without a camera the camera stand-in
 * plays the camera.
 */
@Composable
fun cameraModeRoute(cameraMode: CameraMode) {
    val context = LocalContext.current
    // The mode is rebuilt only when cameraMode changes. Only the exact string "capture" selects
    // photo capture; any other value, null included, selects scanning.
    val mode = remember(cameraMode) {
        if (cameraMode.scannerMode == "capture") {
            CaptureCameraMode(cameraMode.onResult, cameraMode.onClose)
        } else {
            ScanCameraMode(CameraStandIn.scanner(context), cameraMode.onResult, cameraMode.onClose)
        }
    }
    // Without a key, the camera check runs once for as long as this route stays in the
    // composition.
    val camera = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) }
    if (camera) CameraScreen(mode) else CameraStandIn.Screen(mode)
}

/** A dimmed full-screen overlay with a spinner, shown while the web app loads. */
@Composable
fun LoadingOverlay() {
    // Color reads the literal as ARGB, so the top byte sets how see-through the black dimming
    // layer is.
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
    // Tapping outside and the close button both run confirmAction; the install-labelled button
    // runs dismissAction.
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
