/*
 * Draws the attachment picker's send button from a plain static call by running SendButtonLambda
 * inside callComposable with the given composer.
 */
package app.call.ui

import androidx.compose.runtime.Composer
import app.ui.attachment.SendButtonLambda
import composecall.callComposable

/**
 * The attachment picker's send button in the compiled form (explicit Composer and changed mask)
 * that its lambda's other kind calls: the send arrow of [SendButtonLambda]'s first kind, tinted
 * by whether there is something to send ([enabled]).
 */
object SendButtonContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sendButton(changed: Int, composer: Composer, enabled: Boolean) {
        // SendButtonLambda is built with 0 as its second argument and run with the composer
        // current inside callComposable.
        callComposable(composer, 0) { SendButtonLambda(enabled, 0).invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
