/*
 * Supplies the pieces a chat attachment factory needs for shipment cards. A matcher and a text
 * handler come from shared selectors, a composable draws a sent card through the shipment wrapper,
 * and a composer preview shows the shipment before it is sent. The preview reads the first
 * shipment attachment of the message being composed and shows its delivery number above its
 * product name, as two lines of text.
 */
package shipment.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text.AppColors
import app.ui.text.TextDefaults
import chat.ui.AttachmentState

/** The shipment card's attachment factory parts: which messages it takes and their text. */
object ChatActions {
    /** Whether a message's attachments hold a shipment. */
    val attachmentMatcher: (Any) -> Any = AttachmentSelectors.IS_SHIPMENT

    /** A shipment attachment's text: its delivery number. */
    val attachmentHandler: (Any) -> Any = AttachmentSelectors.DELIVERY_NO
}

/** The shipment card's content as an attachment factory draws it. */
object LifecycleAction {
    /** Draws the message's shipment card. */
    val shipmentContent: @Composable (AttachmentState) -> Unit = { state ->
        ShipmentAttachmentWrapper.shipmentInstance(Modifier, state)
    }
}

/**
 * The shipment in the composer, before it is sent: its delivery number and product, from the first
 * attachment whose type is "shipment" (nothing when there is none).
 */
@Composable
fun previewShipmentAttachment(attachmentState: AttachmentState) {
    // The type must equal "shipment" exactly, so a type with different casing is not picked up.
    val attachment = attachmentState.attachment.attachments.firstOrNull { it.type == "shipment" } ?: return
    Column(Modifier.padding(8.dp)) {
        TextDefaults.Text(
            text = attachment.extraData["delivery_no"].toString(),
            style = TextDefaults.lightTextStyle,
            color = AppColors.textSecondary,
            fontSize = TextDefaults.iconSizeMedium,
        )
        // The product name uses the smaller style and the primary colour and is cut to one line,
        // so a long name keeps the preview at two lines.
        TextDefaults.Text(
            text = attachment.extraData["product_name"].toString(),
            style = TextDefaults.lightTextStyleSmall,
            color = AppColors.textPrimary,
            fontSize = TextDefaults.iconSizeSmall,
            maxLines = 1,
        )
    }
}
