/*
 * Chooses how to draw a shipment attachment from the kind fixed at construction. Kind 0 calls
 * previewShipmentAttachment and drops the modifier, and any other kind calls renderAttachment. The
 * companion object holds one instance of each kind.
 */
package shipment.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.ui.AttachmentState

class ShipmentAttachmentWrapper(private val kind: Int) {

    @Composable
    operator fun invoke(modifier: Modifier, attachmentState: AttachmentState) {
        when (kind) {
            0 -> previewShipmentAttachment(attachmentState = attachmentState)
            else -> renderAttachment(modifier = modifier, attachmentState = attachmentState)
        }
    }
    companion object {
        val shipmentInstance = ShipmentAttachmentWrapper(1)
        val contentInstance = ShipmentAttachmentWrapper(0)
    }
}
