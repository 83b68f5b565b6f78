package O4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renbevan.apo.data.model.ShipmentChatModel
import composecall.callComposable

/**
 * Stands in, under its obfuscated name, for the chat's shipment attachment card in compiled form
 * (Composer, changed mask): the shipment's product, delivery number and seller, which hands the
 * shipment to its click handler when tapped.
 */
object ShipmentAttachment {
    @JvmStatic
    fun shipmentAttachment(modifier: Modifier, model: ShipmentChatModel, onClick: fh.Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val handler = onClick as (ShipmentChatModel) -> Any?
        callComposable(composer, 0) { ShipmentCard(modifier, model) { handler(model) } }
    }
}

@Composable
private fun ShipmentCard(modifier: Modifier, model: ShipmentChatModel, onClick: () -> Unit) {
    Card(modifier.fillMaxWidth().padding(8.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(text = model.productName, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(text = "${model.deliveryNo} · ${model.totalProduct}", fontSize = 12.sp)
            if (model.sellerName.isNotEmpty()) {
                Text(text = model.sellerName, fontSize = 12.sp)
            }
        }
    }
}
