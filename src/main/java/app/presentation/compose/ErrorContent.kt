package app.presentation.compose

import androidx.annotation.StringRes

/**
 * An error notice the app shows as a dialog or as a card (see CacheScreenLambda): its [titleRes]
 * and [messageRes] texts, and a confirm and a dismiss button whose labels are given only when the
 * button is shown. [onConfirm] and [onDismiss] run on those buttons; closing the notice from
 * outside counts as dismissing it.
 */
data class ErrorContent(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val confirmButtonRes: Int? = null,
    @StringRes val dismissButtonRes: Int? = null,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {}
)
