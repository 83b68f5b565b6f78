package shipment.chat.ui

import androidx.compose.runtime.DisposableEffectScope
import app.ui.StringResource
import callbacks.ViewModelCallback
import com.renbevan.apo.R
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import dialog.DialogConfig
import dialog.showDialog
import effects.ViewModelDisposable

/**
 * Handlers bound to a [ChatRoomViewModel]:
 *
 * - case 0 takes an [Exception] and shows the generic error dialog.
 * - otherwise, inside a DisposableEffect, registers a callback on the
 *   view model and returns the effect's dispose result.
 */
class ChatRoomEffectHandler(
    private val viewModel: ChatRoomViewModel,
    private val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (caseId) {
        0 -> {
            // Throws ClassCastException for anything but an Exception. Its message is never shown,
            // because the dialog uses fixed generic strings.
            item as Exception
            showDialog(
                viewModel.dialogController,
                DialogConfig(
                    iconRes = R.drawable.ic_error_triangle,
                    title = StringResource(R.string.error_generic_title),
                    message = StringResource(R.string.error_generic_message),
                    confirmText = R.string.btn_confirm,
                ),
            )
            // Returns Unit to satisfy the (Any?) -> Any? signature.
            Unit
        }
        else -> {
            // Must be called from inside a DisposableEffect, or the cast throws.
            item as DisposableEffectScope
            val model = viewModel
            val callback = ViewModelCallback(14, model)
            // Each invocation registers a new callback. The effect's dispose result is the
            // returned ViewModelDisposable.
            model.eventHandler.register(callback)
            ViewModelDisposable(3, model)
        }
    }
}
