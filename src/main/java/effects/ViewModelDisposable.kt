/*
 * Cleanup object for a chat room DisposableEffect, holding the view model whose event handler it
 * unregisters from.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import callbacks.ViewModelCallback
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel

/**
 * What a chat room effect leaves behind when it leaves the composition. [kind] 3 removes the
 * room's error callback (a [ViewModelCallback] of kind 14) from the view model, so errors after the
 * room closed show no dialog.
 */
class ViewModelDisposable(
    private val kind: Int,
    private val model: ChatRoomViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        // kind is not read here, so every dispose performs this same removal.
        model.eventHandler.unregister(ViewModelCallback(14, model))
    }
}
