/*
 * Draws a fixed-size box with inner padding and centers a ComposeViewHost inside it at its own
 * fixed size, with all three sizes read from dimension resources.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.call.ui.ComposeViewHost

/**
 * Content of a card: a sized, padded box holding a [ComposeViewHost].
 */
internal object CardContent : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Size comes before padding, so the padding shrinks the area inside the fixed box rather
        // than growing the box.
        Box(
            modifier = Modifier.size(dimensionResource(2131166048)).padding(dimensionResource(2131166004)),
            contentAlignment = Alignment.Center
        ) {

            ComposeViewHost(
                modifier = Modifier.size(dimensionResource(2131166041))
            )
        }
    }
}
