/*
 * Composable for a row-scoped slot that shows a single string-resource text.
 */
package app.brabetra

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ButtonLambda {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(text = androidx.compose.ui.res.stringResource(id = 2131952054))
    }
}
