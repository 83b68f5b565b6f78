/*
 * Emits two small, light texts with an 8 dp gap between them. The caller's modifier goes on the
 * PLU text only; the barcode text takes none.
 */
package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text.TextDefaults
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The product's PLU and barcode side by side in the card's code row, in the compiled form its
 * caller uses (an explicit composer and changed bits); a null [modifier] is the default, and the
 * texts are emitted into the row that the caller has opened.
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCodeRow(plu: String, barcode: String, modifier: Modifier?, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        // Prefixes the PLU: plu 4011 shows "PLU 4011", while the barcode is shown as given.
        TextDefaults.Text(text = "PLU $plu", style = TextDefaults.lightTextStyle, color = androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = R.dimen.text_size_small, modifier = modifier ?: Modifier)
        // A fixed 8 dp gap with no weight, so both texts keep their natural widths.
        Spacer(Modifier.width(8.dp))
        TextDefaults.Text(text = barcode, style = TextDefaults.lightTextStyle, color = androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = R.dimen.text_size_small)
    }
}
