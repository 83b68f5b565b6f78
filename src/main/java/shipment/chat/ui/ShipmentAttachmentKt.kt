/*
 * Draws a chat attachment of type "shipment" as a tappable card. renderAttachment takes the first
 * shipment attachment, copies its extraData entries into a ShipmentChatModel, and passes it to
 * renderShipmentCard with a click callback built from the context and the model. The card puts the
 * product image beside a column holding the status row, the delivery number and the product name.
 * renderDeliveryStatus picks the status icon and label from the delivery type.
 */
package shipment.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.call.ui.ActionButton
import app.call.ui.PainterResources
import app.call.ui.StringResources
import app.eventhandling.EffectRunner
import app.eventhandling.MultiActionLambda
import app.ui.text.AppColors
import app.ui.text.TextDefaults
import chat.config.ChatConfig
import chat.ui.ImageComponents
import chat.ui.AttachmentState
import com.renbevan.apo.R
import com.renbevan.apo.data.model.ShipmentChatModel

/**
 * The arguments are positional, so their order must match the ChatConfig constructor.
 */
val defaultConfig = ChatConfig(ChatActions.attachmentMatcher, null, LifecycleAction.shipmentContent, ChatActions.attachmentHandler, null, 18)

@Composable
fun renderAttachment(
    modifier: Modifier,
    attachmentState: AttachmentState
){
    val context = LocalContext.current
    // Only the first attachment whose type is "shipment" is used; if there is none, the composable
    // returns early and draws nothing.
    val attachment = attachmentState.attachment.attachments.firstOrNull { it.type == "shipment" } ?: return
    // Each field is read from extraData by key and converted with toString; totalProduct then
    // parses that text, so "3" gives 3, while a missing or non-numeric value such as "3x" falls
    // back to 0.
    val messageModel = attachment.let {
        ShipmentChatModel(
            deliveryId = it.extraData["delivery_id"].toString(),
            deliveryNo = it.extraData["delivery_no"].toString(),
            deliveryType = it.extraData["delivery_type"].toString(),
            productName = it.extraData["product_name"].toString(),
            productImage = it.extraData["product_image"].toString(),
            totalProduct = it.extraData["total_product"].toString().toIntOrNull() ?: 0,
            sellerName = it.extraData["seller_name"].toString(),
            deeplink = it.extraData["deeplink"].toString()
        )
    }
    // The click callback is built from the context, 17 and the model, and its invoke reference
    // becomes the card's onClick below.
    val deeplink  = MultiActionLambda(context, 17, messageModel)

    renderShipmentCard(modifier = null,messageModel,deeplink::invoke)

}

@Composable
fun renderShipmentCard(
    modifier: Modifier?,
    model: ShipmentChatModel,
    onClick: (ShipmentChatModel) -> Unit
) {
    // A null modifier falls back to the empty Modifier, so the chain below always has a base.
    val modifier = modifier ?: Modifier
    val cardBackgroundColor = AppColors.cardBackground
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on model and onClick, so the EffectRunner is rebuilt only when one of them changes and
    // is reused otherwise.
    val clickAction = remember(model, onClick) { EffectRunner(onClick, model) }

    Column(
        modifier = modifier
            .background(cardBackgroundColor)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = AppColors.textSecondary),
                onClick = clickAction
            )
    ) {
        // IntrinsicSize.Min gives the image and the text column one shared height, and the padding
        // on both sides of the background leaves an 8 dp outer margin and an 8 dp inner inset.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(cardBackgroundColor, RoundedCornerShape(16))
                .padding(8.dp),
        ) {
            ImageComponents.ImageContent(imageUrl = model.productImage)

            // weight(1f) gives this column the width left over after the image.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                renderDeliveryStatus(model.deliveryType, model.sellerName)
                Spacer(modifier = Modifier.height(4.dp))
                TextDefaults.Text(
                    text = model.deliveryNo,
                    style = TextDefaults.lightTextStyle,
                    color = AppColors.textSecondary,
                    fontSize = TextDefaults.iconSizeMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
                TextDefaults.Text(
                    text = model.productName,
                    style = TextDefaults.lightTextStyleSmall,
                    color = AppColors.textPrimary,
                    fontSize = TextDefaults.iconSizeMedium,
                    modifier = Modifier.padding(end = 8.dp),
                    maxLines = 2
                )
            }

        }
    }
}

/**
 * Trace by deliveryType: "0" shows the shipped string with orange_circle, "1" shows the complete
 * string with green_circle, "2" keeps sellerName as the label with red_circle, and any other value
 * shows empty text with the default orange_circle.
 */
@Composable
fun renderDeliveryStatus(deliveryType:String, sellerName:String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        var text = sellerName
        var iconResId = R.drawable.orange_circle
        when (deliveryType) {
            "0" -> {
                text = StringResources.stringResource(R.string.freddy_order_shipped_text)
                iconResId = R.drawable.orange_circle
            }
            "1" ->{
                text = StringResources.stringResource(R.string.freddy_order_complete_text)
                iconResId = R.drawable.green_circle
            }
            "2" -> iconResId = R.drawable.red_circle
            // Any other delivery type shows no label
            else -> text = ""
        }
        // The icon is a 16 dp ActionButton with onClick set to null.
        ActionButton(
            icon = PainterResources.painterResource(id = iconResId),
            onClick = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        TextDefaults.Text(
            text = text,
            style = TextDefaults.lightTextStyleSmall,
            color = AppColors.textSecondary,
            fontSize = TextDefaults.iconSizeSmall,
        )
    }
}
