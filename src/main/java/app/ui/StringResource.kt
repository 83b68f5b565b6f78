package app.ui

import androidx.annotation.StringRes

/**
 * A dialog text given as a string resource id, resolved when the dialog is drawn.
 */
data class StringResource(@StringRes val id: Int)
