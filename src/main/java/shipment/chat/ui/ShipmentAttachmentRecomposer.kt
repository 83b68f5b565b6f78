/*
 * Holds a modifier and an attachment state so that calling the instance draws the shipment
 * attachment through renderAttachment.
 */
package shipment.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.ui.AttachmentState

class ShipmentAttachmentRecomposer(
    private val kind: Int,
    private val modifier: Modifier,
    private val attachmentState: AttachmentState,
    private val changed: Int,
) {

    @Composable
    operator fun invoke() {
        renderAttachment(modifier = modifier, attachmentState = attachmentState)
    }
}
