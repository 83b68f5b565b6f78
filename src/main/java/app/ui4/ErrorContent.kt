/*
 * Picks one composable by an integer kind and passes the caller's modifier to it. Kinds 0 to 6
 * each map to a single screen or image. Any other value, negative ones included, falls through to
 * BaseStoreImage. The secondary constructor defaults to kind 3, which shows the empty-list message
 * text.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.call.ui.ComposeViewHost
import app.call.ui.LoadingIndicator
import com.renbevan.apo.R
import typography.appFontFamily as TextFontFamily

/**
 * Shows the composable selected by [kind] with [modifier]; kind 3 shows a text in a padded column.
 */
private class ErrorContent(private val kind: Int, val modifier: Modifier) : @Composable () -> Unit {
    /**
     * Callers that give only a modifier get the kind 3 text branch.
     */
    constructor(modifier: Modifier) : this(3, modifier)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ComposeViewHost(modifier)
            1 -> LoadingIndicator(modifier)
            2 -> EmptyListScreen(modifier)
            3 -> {

                // The column gets a new padded Modifier instead of the caller's modifier, which
                // goes to the Text below.
                Column(
                    modifier = Modifier.padding(dimensionResource(2131166068)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The line count is capped by TextMaxLines, and the text uses the gray color
                    // resource, medium weight and justified alignment.
                    Text(
                        text = stringResource(R.string.lista_vacia),
                        style = TextStyle(fontWeight = FontWeight.Medium, fontFamily = TextFontFamily),
                        color = colorResource(id = R.color.gray_2),
                        maxLines = TextMaxLines,
                        textAlign = TextAlign.Justify,
                        modifier = modifier
                    )
                }
            }
            4 -> PlaceholderScreen2(modifier)
            5 -> NoStoreImage(modifier)
            6 -> IdentificationImage(modifier)
            else -> BaseStoreImage(modifier)
        }
    }
}
