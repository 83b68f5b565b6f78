/*
 * Supplies the Compose pieces of the barcode scanner screen: an overlay over the camera preview, a
 * placeholder while a look-up runs, and the card of the found product. Every piece reads only the
 * state its caller passes in. Only the overlay talks back, through the PermissionRequester and the
 * view model, either to ask for the camera again or to clear the denied alert.
 */
package app.call.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.masterproduct.ComposeScreenContent
import app.masterproduct.MasterProductAction
import app.masterproduct.MasterProductUIState
import app.permissions.ui.PermissionRequester
import coil.compose.AsyncImage
import com.renbevan.apo.R
import com.renbevan.apo.data.model.MasterProductResponseModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel

/**
 * Drawn over the camera preview of the barcode scanner: the frame to aim the barcode into, a
 * prompt to grant the camera while it is not granted, and the alert that the camera was denied
 * for good (the user has to allow it in the system settings).
 */
@Composable
fun ScannerOverlay(
    uiState: MasterProductUIState,
    permissionRequester: PermissionRequester,
    viewModel: MasterProductViewModel,
) {
    // The outer Box fills the preview and centres its children, so the aiming frame lands in the
    // middle unless a child sets its own alignment.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The frame is 80% of the width and 160 dp tall and has only a white rounded border, so
        // the preview shows through it.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(160.dp)
                .border(2.dp, Color.White, RoundedCornerShape(12.dp))
        )
        // The scan line sweeps down over the preview while the scanner is shown.
        ComposeScreenContent.PermissionContent(this)
        // The prompt shows only while cameraGranted is false and disappears on the first
        // recomposition after that state flips.
        if (!uiState.cameraGranted) {
            // Aligned to the bottom centre of the outer Box, the prompt stays clear of the aiming
            // frame.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.camera_permission_prompt), color = Color.White, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(8.dp))
                // Asks again the same way the screen does when it opens.
                Button(onClick = { permissionRequester.bind(viewModel) }) {
                    Text(text = stringResource(R.string.allow))
                }
            }
        }
    }
    // The alert sits outside the Box, since an AlertDialog opens its own window and its placement
    // in this layout does not move it.
    if (uiState.showAlertCameraPermission) {
        // Dismissing clears the alert flag (and the pending event), so it shows again only after
        // the next denied check.
        val dismiss = MasterProductAction(viewModel, 0)
        // Dismissal and the OK button run the same action, so the back key, a tap outside and OK
        // all end in the same state.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton(onClick = dismiss) { Text(text = stringResource(R.string.call_dialog_ok)) } },
            title = { Text(text = stringResource(R.string.camera_permission_denied_title)) },
            text = { Text(text = stringResource(R.string.camera_permission_denied_message)) },
        )
    }
}

/** Shown while a product look-up runs: the product card's skeleton, in the card's own shape. */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // The column hands its ColumnScope to CardContent, which draws the skeleton inside the
    // caller's modifier.
    Column(modifier = modifier) {
        ComposeScreenContent.CardContent(this)
    }
}

/**
 * The product found for the barcode: its image beside the name, PLU, barcode, planogram, tag and
 * stock. A null product (a success without data) shows dashes.
 */
@Composable
fun ProductCard(product: MasterProductResponseModel?, modifier: Modifier) {
    // The background comes before the padding, so the white rounded fill covers the padded area
    // too.
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // With a null product, the image model and its description are both null.
        AsyncImage(
            model = product?.image,
            contentDescription = product?.productName,
            modifier = Modifier.size(72.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // A missing name falls back to a dash, like the label lines below.
            Text(text = product?.productName ?: "-", fontWeight = FontWeight.SemiBold)
            ProductLine(stringResource(R.string.product_plu), product?.plu)
            ProductLine(stringResource(R.string.barcode), product?.barcode)
            ProductLine(stringResource(R.string.product_plano), product?.plano)
            ProductLine(stringResource(R.string.product_tag), product?.productTag)
            // Stock is turned into text only when it is present, and a null stock prints a dash
            // through ProductLine.
            ProductLine(stringResource(R.string.product_stock), product?.stock?.toString())
        }
    }
}

/** One "label: value" line of the product card. */
@Composable
private fun ProductLine(label: String, value: String?) {
    // Any null value prints as a dash; for example, the label "Tag" with a null value gives "Tag:
    // -".
    Text(text = "$label: ${value ?: "-"}")
}
