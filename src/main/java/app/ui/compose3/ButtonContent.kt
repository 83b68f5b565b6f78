/*
 * Puts a label into a button row chosen by a string key; only "save" renders, as bold text in the
 * on-accent colour.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.Text as AppText
import app.ui.text.appFontFamily
import app.ui.text.iconSizeMedium
import com.renbevan.apo.R

@Composable
fun RowScope.ButtonContent(variant: String) {
    // Any other key, including a misspelt one, falls to the empty else branch and leaves the row
    // blank.
    when (variant) {
        "save" -> AppText(
            stringResource(R.string.save),
            TextStyle(fontWeight = FontWeight.Bold, fontFamily = appFontFamily),
            colorResource(R.color.appOnAccentColor),
            iconSizeMedium
        )
        else -> {}
    }
}
