package app.dialog

import app.presentation.compose.DialogConfig as AlertConfig

/**
 * The alert of [title] and [text] with [dismissAction], [confirmAction] and [onDismissRequest], as
 * the compiled code builds it (its last argument marks the defaulted ones, which are null here).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DialogConfig(
    title: Int,
    text: Int,
    dismissAction: (() -> Any?)?,
    confirmAction: (() -> Any?)?,
    onDismissRequest: (() -> Any?)?,
    defaults: Int,
): AlertConfig = AlertConfig(title, text, dismissAction, confirmAction, onDismissRequest)
