/*
 * Draws one of four fixed pieces of barcode UI, picked by an enum value with no other input. Empty
 * stacks a scanner image above a centred hint, List puts an image beside an empty-barcode message,
 * ScanLabel is a plain white caption and ClearIcon is a tinted clear icon, which
 * ProductScreenContent wraps in a button. All text comes from string resources except the clear
 * icon's description.
 */
package app.ui.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.Text as AppText
import app.ui.text.appFontFamily
import app.ui.text.iconSizeMedium
import com.renbevan.apo.R

/**
 * Each constant maps to exactly one branch below, so adding one means adding a branch there too.
 */
enum class BarcodeScreenVariant { Empty, List, ScanLabel, ClearIcon }

@Composable
fun BarcodeScreenContent(variant: BarcodeScreenVariant) {
    when (variant) {
        BarcodeScreenVariant.Empty -> Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 24 dp size and 8 dp gap, unlike the List branch, which takes its sizes from
            // dimension resources.
            Image(
                painter = painterResource(R.drawable.ic_barcode_scanner_green),
                contentDescription = stringResource(R.string.barcode),
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // AppText receives its arguments by position (text, style, colour, iconSizeMedium and
            // a centring alignment), so their order must match AppText's parameter list.
            AppText(
                stringResource(R.string.hint_barcode),
                TextStyle(fontWeight = FontWeight.Medium, fontFamily = appFontFamily),
                colorResource(R.color.textHintColor),
                iconSizeMedium,
                TextAlign.Center
            )
        }
        BarcodeScreenVariant.List -> Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_barcode_empty),
                contentDescription = stringResource(R.string.barcode),
                modifier = Modifier.size(dimensionResource(R.dimen.padding_8))
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8)))
            // Same call shape as the Empty hint but without an alignment argument and with the
            // regular text colour.
            AppText(
                stringResource(R.string.empty_barcode),
                TextStyle(fontWeight = FontWeight.Medium, fontFamily = appFontFamily),
                colorResource(R.color.appTextColor),
                iconSizeMedium
            )
        }
        // Uses the Material3 Text directly with a literal 14 sp size rather than AppText and a
        // resource colour.
        BarcodeScreenVariant.ScanLabel -> Text(
            text = stringResource(R.string.scan_barcode),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        BarcodeScreenVariant.ClearIcon -> Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "Clear barcode input",
            tint = colorResource(R.color.appIconColor)
        )
    }
}
