/*
 * Draws a camera-permission prompt inside the scanner's column. The caller decides whether it
 * shows by passing enabled. The button only forwards to onAllowCamera and keeps no state of its
 * own.
 */
package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R

/**
 * The barcode scanner's camera prompt, in the scanner's column: while [enabled] (the camera is
 * not yet granted) it asks for the camera and its button runs [onAllowCamera], which requests
 * the permission again; once the camera is granted it draws nothing.
 */
@Composable
fun ColumnScope.drawBarcodeScanner(enabled: Boolean, onAllowCamera: () -> Any?) {
    // Returning before any composable call emits nothing, so the column lays out as if the prompt
    // were absent.
    if (!enabled) return
    // align is available only because this function extends ColumnScope; the text is centred with
    // 24 dp of padding on each side.
    Text(
        text = stringResource(R.string.camera_permission_prompt),
        modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 24.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
    // An 8 dp gap between the prompt text and the button.
    Spacer(modifier = Modifier.height(8.dp))
    // The lambda throws away onAllowCamera's result, because Button's onClick must return Unit.
    Button(onClick = { onAllowCamera() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
        Text(text = stringResource(R.string.allow))
    }
}
