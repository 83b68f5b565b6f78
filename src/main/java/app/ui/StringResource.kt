package app.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A dialog text given as a string resource id, resolved when the dialog is drawn.
 */
data class StringResource(@StringRes val id: Int) {

    /** The text in the current configuration's language. */
    @Composable
    fun asString(): String = stringResource(id)
}
