/*
 * Each function builds a Material3 AlertDialog from a DialogModel inside callComposable, which
 * takes the explicit Composer and changed mask. The title and message come from the model's text
 * via asString. The button labels are string resource ids, resolved with stringResource. The
 * positive button always calls model.onPositive. The error layout adds an icon, and a negative
 * button only when the model has negative text.
 */
package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import composecall.callComposable
import dialog.DialogModel

/**
 * The login's two dialog layouts (see design.DialogType), in their compiled form (explicit
 * Composer and changed mask): an error dialog with its icon and two buttons, and a warning dialog
 * with one button.
 */
object Dialogs {
    /**
     * The error layout: [icon] over [model]'s title and message, its positive button and, when it
     * has one, its negative button; [onDismiss] runs when the dialog is dismissed outside the
     * buttons. [closeIcon] marks the negative button.
     */
    fun iconDialog(
        model: DialogModel,
        modifier: Modifier?,
        icon: Painter,
        closeIcon: Painter,
        onDismiss: () -> Unit,
        properties: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        // Read once, so the null check and the button's label use the same value. When it is null,
        // dismissButton stays null and only the confirm button shows.
        val negativeText = model.negativeText
        // A null modifier falls back to the empty Modifier, so callers of the compiled form can
        // pass null to get the default.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = model.onPositive) { Text(stringResource(model.positiveText)) }
            },
            modifier = modifier ?: Modifier,
            dismissButton = negativeText?.let {
                {
                    // The button's content is a row, so closeIcon is drawn before the label.
                    TextButton(onClick = model.onNegative) {
                        // The icon has no description because the label beside it already names
                        // the button for screen readers.
                        Icon(closeIcon, contentDescription = null)
                        // Here it is the non-null negativeText, a string resource id.
                        Text(stringResource(it))
                    }
                }
            },
            icon = { Icon(icon, contentDescription = null) },
            title = { Text(model.title.asString()) },
            text = { Text(model.message.asString()) },
        )
    }

    /**
     * The warning layout: [model]'s title and message with its positive button only; [onDismiss]
     * runs when the dialog is dismissed outside it.
     */
    fun actionDialog(
        model: DialogModel,
        modifier: Modifier?,
        onDismiss: () -> Unit,
        properties: Any?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The warning layout has no icon and no dismissButton, so only the positive button is
        // shown.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = model.onPositive) { Text(stringResource(model.positiveText)) }
            },
            modifier = modifier ?: Modifier,
            title = { Text(model.title.asString()) },
            text = { Text(model.message.asString()) },
        )
    }
}
