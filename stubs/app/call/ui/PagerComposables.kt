package app.call.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/**
 * Stands in for Stream Chat Compose's simple confirm dialog under the renamed holder that its
 * restart lambda (app.ui3.MessageComposable) calls, in compiled form: Kotlin's function types
 * under the shrunk name Java holds, then the Composer, the changed mask and the defaults mask.
 */
object PagerComposables {
    /**
     * A dialog with [title] and [message]: its OK button runs [onPositiveAction]; its cancel
     * button, shown while [showDismissButton], and a tap outside or the back key run [onDismiss].
     * A parameter whose bit is set in [defaults] (16 the modifier, 32 the dismiss button) takes
     * its default: no modifier, the dismiss button shown.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmDialog(
        title: String,
        message: String,
        onPositiveAction: fh.a_2,
        onDismiss: fh.a_2,
        modifier: Modifier?,
        showDismissButton: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialogModifier = if (defaults and 16 != 0 || modifier == null) Modifier else modifier
        val withDismiss = if (defaults and 32 != 0) true else showDismissButton
        callComposable(composer, 0) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                modifier = dialogModifier,
                title = { Text(title) },
                text = { Text(message) },
                confirmButton = {
                    TextButton(onClick = { onPositiveAction.invoke() }) { Text(stringResource(R.string.dialog_ok)) }
                },
                dismissButton = if (withDismiss) {
                    { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cta_cancel)) } }
                } else {
                    null
                },
            )
        }
    }
}
