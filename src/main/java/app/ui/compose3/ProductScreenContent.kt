/*
 * Shows a clear-input button for a barcode field, taking its values as untyped captures that it
 * casts according to the variant key.
 */
package app.ui.compose3

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import productui.BarcodeCleared

@Composable
fun ProductScreenContent(variant: String, capturedFirst: Any, capturedSecond: Any?) {
    when (variant) {
        "clear_input" -> {
            val input = capturedFirst as String
            // An empty string shows nothing; otherwise capturedSecond must be a non-null
            // MasterProductViewModel or the cast throws.
            if (input.isNotEmpty()) {
                val viewModel = capturedSecond as MasterProductViewModel
                IconButton(onClick = { viewModel.onEvent(BarcodeCleared) }) {
                    BarcodeScreenContent(BarcodeScreenVariant.ClearIcon)
                }
            }
        }
    }
}
